// Stand-in for a library supplier interface (renamed config.FlagSupplier).
package config;

/** Supplies a value. */
public interface FlagSupplier {
    Object get();
}
