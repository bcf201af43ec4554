// Stand-in for an interpreter scope state of the Google Mobile Ads SDK internals (ScopeState).
package ads;

public final class ScopeState {
}
