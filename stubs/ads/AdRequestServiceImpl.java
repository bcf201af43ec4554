// Stand-in for the ad request service of the Ads SDK (zzcbf); it serves ads from Google, which are not here.
package ads;

public abstract class AdRequestServiceImpl extends AdRequestStub {
    public abstract void handleRequest(StreamingRequestParcel request, StreamingResponseListener listener);

    public abstract Object createAdResponse(StreamingRequestParcel request, int callingUid);

    public abstract Object createSignalsResponse(StreamingRequestParcel request, int callingUid);

    public abstract Object lookupCachedResponse(String key);

    public abstract void streamToListener(Object response, StreamingResponseListener listener);
}
