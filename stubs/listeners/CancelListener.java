// Stand-in for a library consumer callback (renamed listeners.CancelListener).
package listeners;

/** Accepts one value. */
public interface CancelListener {
    void accept(Object obj);
}
