// Stand-in for a mediation adapter object of the Google Mobile Ads SDK internals.
package adapter;

public final class AdObject {
}
