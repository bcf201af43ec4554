// Stand-in for the settings of Firebase Measurement internals (renamed x5.s2_2); k() tells whether uploads are enabled.
package x5;

public abstract class s2_2 {
    public abstract boolean k();
}
