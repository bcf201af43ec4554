// Stand-in for an Ads SDK component type (Metrics) that only BaseMessageCodec names.
package ads;

public final class Metrics {
}
