// Stand-in for a flag of the Google Mobile Ads SDK internals with its default value.
package ads;

public final class Flag {
    public final Boolean defaultValue;

    public Flag(String name, Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
