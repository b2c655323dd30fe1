// Stand-in for the CSJ / Pangle ad SDK's TTRewardVideoAd (no registry serves the SDK): the
// members the reward generator calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extra);

        void onAdClose();

        void onAdShow();

        void onVideoError();

        void onVideoComplete();

        void onAdVideoBarClick();

        @Deprecated
        void onRewardVerify(boolean isRewardValid, int rewardType, String rewardName, int rewardAmount, String tradeId);

        void onSkippedVideo();
    }
}
