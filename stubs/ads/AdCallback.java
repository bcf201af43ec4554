// Stand-in for an Ads SDK callback interface (renamed ads.AdCallback); SupportUtils implements it without members.
package ads;

public interface AdCallback {
}
