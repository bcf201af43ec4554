// Stand-in for a stored long preference of Firebase Measurement internals (renamed x5.w2_2); b() sets it.
package x5;

public abstract class w2_2 {
    public abstract void b(long value);
}
