// Stand-in for a Firebase Auth REST type, named only by BaseMessageCodec.
package data;

public final class Settings {
}
