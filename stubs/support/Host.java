// Stand-in for Material TextAppearance host type, named only by BaseMessageCodec.
package support;

public final class Host {
}
