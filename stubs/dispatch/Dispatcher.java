// Stand-in for the Firebase Auth API call dispatcher (Play services TaskApiCall.RemoteCall).
package dispatch;

public interface Dispatcher {
    void bindToSubscriber(Object client, Object subscriber);
}
