// Stand-in for a Firebase Auth REST type, named only by BaseMessageCodec.
package keys;

public final class Key {
}
