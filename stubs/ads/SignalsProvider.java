// Stand-in for the signals provider of the Google Mobile Ads SDK internals (SignalsProvider).
package ads;

public final class SignalsProvider {
}
