// Stand-in for com.google.firebase.events.EventHandler (firebase-components, probably;), named only by BaseMessageCodec.addListener.
package com.google.firebase.events;

public interface EventHandler {
}
