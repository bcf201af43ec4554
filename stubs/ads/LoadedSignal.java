// Stand-in for a loaded signal of the Google Mobile Ads SDK internals (LoadedSignal).
package ads;

public final class LoadedSignal {
}
