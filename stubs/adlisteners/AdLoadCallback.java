// Stand-in for MediationNativeListener (Ads SDK), whose calls AdEventForwarder makes as notify methods.
package adlisteners;

public interface AdLoadCallback {
}
