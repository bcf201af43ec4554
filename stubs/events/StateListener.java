// Stand-in for a listener type named only by BaseMessageCodec.addListener.
package events;

public interface StateListener {
}
