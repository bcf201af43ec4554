// Stand-in for a Firebase Auth REST type, named only by BaseMessageCodec.
package payloads;

public final class Payload {
}
