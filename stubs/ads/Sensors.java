// Stand-in for an Ads SDK component type (Sensors) that only BaseMessageCodec names.
package ads;

public final class Sensors {
}
