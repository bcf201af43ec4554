// Stand-in for the application-context module of Play Core asset delivery internals.
package assetpack;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
