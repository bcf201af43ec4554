// Stand-in for an Ads SDK singleton object (renamed ads.ky0).
package ads;

public final class ky0 {
}
