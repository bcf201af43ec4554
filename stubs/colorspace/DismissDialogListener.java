// Stand-in for Compose's identity color connector (renamed colorspace.DismissDialogListener): a space converted to itself.
package colorspace;

public final class DismissDialogListener extends Connector {
    public DismissDialogListener(RootPointerState space) {
        super(space, space, 1);
    }
}
