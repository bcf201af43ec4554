// Stand-in for com.google.android.gms.ads.reward.RewardItem (Ads SDK).
package ads;

public interface RewardItem {
    String getType();

    int getAmount();
}
