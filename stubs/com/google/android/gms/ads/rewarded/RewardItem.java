// Stand-in for the ad network's RewardItem: the reward that a rewarded showing grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
