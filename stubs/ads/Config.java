// Stand-in for an Ads SDK component type (Config) that only BaseMessageCodec names.
package ads;

public final class Config {
}
