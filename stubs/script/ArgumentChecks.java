// Stand-in for the argument checks of the Google Mobile Ads SDK internals script interpreter (renamed script.ArgumentChecks).
package script;

import java.util.List;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Requires exactly count arguments for the named operation. */
    public static void requireCount(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %d parameters found %d",
                    name, count, args.size()));
        }
    }
}
