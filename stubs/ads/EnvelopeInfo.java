// Stand-in for an Ads SDK envelope type (EnvelopeInfo) that only BaseMessageCodec names.
package ads;

public final class EnvelopeInfo {
}
