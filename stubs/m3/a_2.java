// Stand-in for the event store configuration of Firebase's data transport runtime (renamed m3.a_2).
package m3;

/** The limits of the event store; nothing here reads them. */
public final class a_2 {
}
