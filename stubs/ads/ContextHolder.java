// Stand-in for an interpreter context holder of the Google Mobile Ads SDK internals (ContextHolder).
package ads;

public final class ContextHolder {
}
