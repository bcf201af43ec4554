// Stand-in for a one-value consumer interface, probably of Play services (renamed listeners.CancelListener, beside the Tasks listeners): accept(value).
package listeners;

/** Accepts one value. */
public interface CancelListener {
    void accept(Object obj);
}
