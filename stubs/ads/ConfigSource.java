// Stand-in for an Ads SDK component type (ConfigSource) that only BaseMessageCodec names.
package ads;

public final class ConfigSource {
}
