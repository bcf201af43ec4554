// Stand-in for MediationInterstitialListener (Ads SDK), whose calls AdEventForwarder makes as notify methods.
package adlisteners;

public interface AdOpenCallback {
}
