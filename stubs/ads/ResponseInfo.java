// Stand-in for an Ads SDK response type (ResponseInfo) that only BaseMessageCodec names.
package ads;

public final class ResponseInfo {
}
