// Stand-in for an Ads SDK value supplier (renamed ads.ValueSupplier).
package ads;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
