// Stand-in for the reward parcel of the Ads SDK (zzbwo).
package ads;

public final class RewardData {
    public RewardData(String type, int amount) {
    }
}
