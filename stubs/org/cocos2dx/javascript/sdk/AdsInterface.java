package org.cocos2dx.javascript.sdk;

import android.util.Log;

import org.cocos2dx.javascript.AppActivity;

/**
 * Stand-in for the flavor's ad network, which is not rebuilt here: no ad is shown. A reward video
 * counts as loaded and watched when initAds set a rewardId; every other call logs its name and
 * the id it would use.
 */
public class AdsInterface extends CommonAdsInterface {

    public AdsInterface(AppActivity ctx) {
        super(ctx);
    }

    @Override
    public void showRewardVideo() {
        sendResult("reward", mRewardId != null ? 1 : 0);
    }

    @Override
    public void isRewardVideoLoaded() {
        sendResult("loaded", mRewardId != null ? 1 : 0);
    }

    @Override
    public void showInterstitial() {
        Log.i("ads", "showInterstitial " + mInterstitialId);
    }

    @Override
    public void showImageAd() {
        Log.i("ads", "showImageAd " + mImageId);
    }

    @Override
    public void jumpMoreGame() {
        Log.i("ads", "jumpMoreGame");
    }

    @Override
    public void showIconAds() {
        Log.i("ads", "showIconAds " + mIconId);
    }

    @Override
    public void hideIconAds() {
        Log.i("ads", "hideIconAds " + mIconId);
    }

    @Override
    public void showBanner() {
        Log.i("ads", "showBanner " + mBannerId);
    }

    @Override
    public void hideBanner() {
        Log.i("ads", "hideBanner " + mBannerId);
    }

    @Override
    public void showNativeExpress(boolean bWaitForVideo) {
        Log.i("ads", "showNativeExpress " + mNativeExpressId + " " + bWaitForVideo);
    }

    @Override
    public void hideNativeExpress() {
        Log.i("ads", "hideNativeExpress " + mNativeExpressId);
    }
}
