// Stand-in for ConfigStorageClient (Firebase Remote Config internals): a file in the app's files.
package aa;

import android.content.Context;

public final class j_2 {
    public final Context a;
    public final String b;

    public j_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
