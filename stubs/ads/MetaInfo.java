// Stand-in for an Ads SDK component type (MetaInfo) that only BaseMessageCodec names.
package ads;

public final class MetaInfo {
}
