/*
 * Int predicate that is true exactly when StringFormatter.resolve returns non-zero.
 */
package ads;

import drawing.StringFormatter;

public final class EnabledCheck
    implements IntPredicate
{

    public static final EnabledCheck instance = new EnabledCheck();

    @Override
    public final boolean isEnabled(int i)
    {
        return StringFormatter.resolve(i) != 0;
    }

}
