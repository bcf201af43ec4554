// Stand-in for the query of the Play services measurement ConfigurationContentLoader (Firebase Analytics internals): the resolver, the URI and the key/value projection.
package content;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentQuery {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver database;
    public final Uri uri;

    public ContentQuery(ContentResolver database, Uri uri) {
        this.database = database;
        this.uri = uri;
    }
}
