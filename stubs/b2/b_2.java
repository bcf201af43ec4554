// Stand-in for the event store of Firebase's data transport runtime (renamed b2.b_2).
package b2;

/** The store of events waiting to be sent: its clean-up and the recording of a backend's next call time. */
public interface b_2 {

    /** Removes events past their lifetime; returns the number removed. */
    Object A();

    /** Records that the named backend was called. */
    void H(String backendName);
}
