// Stand-in for the value supplier of a Play services measurement flag (Firebase Analytics internals, renamed config.FlagSupplier); get() gives the flag's value.
package config;

/** Supplies a value. */
public interface FlagSupplier {
    Object get();
}
