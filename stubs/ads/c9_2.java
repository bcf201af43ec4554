// Stand-in for the Mobile Ads initialization listener proxy (renamed ads.c9_2).
package ads;

/** Receives the ad service's initialization result; with no service it is never called. */
public final class c9_2 {
}
