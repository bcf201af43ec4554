// Stand-in for a store cleaner of Firebase's data transport runtime (renamed x3.d_2).
package x3;

public abstract class d_2 {
    public abstract Object s();
}
