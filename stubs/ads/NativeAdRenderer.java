// Stand-in for the native ad renderer of the Google Mobile Ads SDK internals.
package ads;

import java.util.List;
import java.util.Map;

public abstract class NativeAdRenderer {
    public static int MODE;

    public abstract void render(Map assets, List clickViews, String overlayHtml);
}
