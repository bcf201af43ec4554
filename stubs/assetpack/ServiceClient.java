// Stand-in for the asset pack service client of Play Core asset delivery internals.
package assetpack;

import android.content.Context;

public final class ServiceClient {
    public ServiceClient(Context context, ServiceOptions options) {
    }
}
