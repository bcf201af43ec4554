// Stand-in for com.google.firebase.events.EventHandler (firebase-components, probably; renamed events.StateListener), named only by BaseMessageCodec.addListener.
package events;

public interface StateListener {
}
