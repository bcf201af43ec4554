// Stand-in for a marker type of Firebase's data transport runtime (renamed b2.d_2).
package b2;

/** A unit of work run under the event store's lock. */
public interface d_2 {
}
