// Stand-in for Compose's identity color connector: a space converted to itself.
package colorspace;

import androidx.compose.ui.graphics.colorspace.Connector;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class IdentityConnector extends Connector {
    public IdentityConnector(ColorSpace space) {
        super(space, space, 1);
    }
}
