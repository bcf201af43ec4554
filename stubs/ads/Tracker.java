// Stand-in for an Ads SDK component type (Tracker) that only BaseMessageCodec names.
package ads;

public final class Tracker {
}
