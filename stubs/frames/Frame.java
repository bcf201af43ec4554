// Stand-in for a Firebase Auth REST type, named only by BaseMessageCodec.
package frames;

public final class Frame {
}
