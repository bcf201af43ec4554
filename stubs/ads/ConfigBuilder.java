// Stand-in for an Ads SDK config builder (renamed ads.ConfigBuilder): built empty or from characters.
package ads;

/** A builder over an optional character buffer. */
public final class ConfigBuilder {

    public ConfigBuilder() {
    }

    public ConfigBuilder(char[] chars) {
    }
}
