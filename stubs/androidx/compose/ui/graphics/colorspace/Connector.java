// Stand-in for androidx.compose.ui.graphics.colorspace.Connector (Compose): hands on to android.graphics.ColorSpace.Connector.
package androidx.compose.ui.graphics.colorspace;

import android.graphics.ColorSpace;

/** Converts colors from a source space to a destination space with a render intent (0 perceptual .. 3 absolute). */
public class Connector {
    private final ColorSpace.Connector platform;

    public Connector(androidx.compose.ui.graphics.colorspace.ColorSpace source, androidx.compose.ui.graphics.colorspace.ColorSpace destination, int intent) {
        this.platform = ColorSpace.connect(source.platform, destination.platform,
                ColorSpace.RenderIntent.values()[intent]);
    }

    /** Converts the first three components of v in place. */
    public void transform(float[] v) {
        // Returns nothing here, while Compose's Connector.transform also returns the converted
        // array.
        float[] out = platform.transform(v[0], v[1], v[2]);
        v[0] = out[0];
        v[1] = out[1];
        v[2] = out[2];
    }

    /** The connector between two RGB spaces. */
    public static class RgbConnector extends Connector {
        public RgbConnector(Rgb source, Rgb destination, int intent) {
            super(source, destination, intent);
        }
    }
}
