// Stand-in for a library object (renamed h4.p_2) that a callback tells to run its K0 step.
package h4;

public interface p_2 {
    void K0();
}
