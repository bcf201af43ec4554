// Stand-in for the session tracker of the Google Mobile Ads SDK internals (SessionTracker).
package ads;

public final class SessionTracker {
}
