// Stand-in for a storage helper of Play Core asset delivery internals.
package assetpack;

import android.content.Context;

public final class StorageHelper {
    public StorageHelper(Context context, AssetPackStorage storage) {
    }
}
