// Stand-in for an Ads SDK config builder (renamed ads.ConfigBuilder): built empty or from characters.
package ads;

/** A builder over an optional character buffer. */
public final class ConfigBuilder {
    public final char[] chars;

    public ConfigBuilder() {
        this.chars = new char[0];
    }

    public ConfigBuilder(char[] chars) {
        this.chars = chars;
    }
}
