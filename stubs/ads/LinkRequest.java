// Stand-in for the Firebase Auth link request (LinkRequest) that only BaseMessageCodec names.
package ads;

public final class LinkRequest {
}
