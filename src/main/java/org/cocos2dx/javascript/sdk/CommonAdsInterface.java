/*
 * Base ad handler that stores ad unit ids taken from a JSON config and gives empty or log-only
 * defaults for every ad action, for subclasses to override. initAds initializes the Umeng SDK and
 * then fills the id fields. sendResult sends a reward-video outcome back to script by evaluating a
 * call on the GL thread. Back-press handling confirms exit straight away by default.
 */
package org.cocos2dx.javascript.sdk;

import android.app.Activity;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class CommonAdsInterface {

    /**
     * Held as a plain Activity but cast back to AppActivity in sendResult; the constructor only
     * accepts an AppActivity, so the cast holds.
     */
    protected Activity mActivity;

    /**
     * Each id stays null until initAds finds its key.
     */
    protected String mInterstitialId = null;
    protected String mRewardId = null;
    protected String mBannerId = null;
    protected String mNativeBannerId = null;
    protected String mIconId = null;
    protected String mImageId = null;
    protected String mNativeExpressId = null;
    protected CommonAdsInterface(AppActivity ctx) {
        mActivity = ctx;
    }

    public void initAds(JSONObject jsonObj) {
        // This runs before the try block, so the SDK is initialized even when the JSON is missing
        // keys.
        UMConfigure.init(mActivity, UMConfigure.DEVICE_TYPE_PHONE, null);
        try {
            Log.i("ads", "initAds" + jsonObj.toString());
            if(jsonObj.has("bannerId")) mBannerId = jsonObj.getString("bannerId");
            if(jsonObj.has("interstitialId")) mInterstitialId = jsonObj.getString("interstitialId");
            if(jsonObj.has("nativeBannerId")) mNativeBannerId = jsonObj.getString("nativeBannerId");
            // rewardId is the only key read without a has check. If it is missing, getString
            // throws and the catch logs it. Ids set above stay set, but iconId, imageId and
            // nativeExpressId are never read.
            mRewardId = jsonObj.getString("rewardId");
            if(jsonObj.has("iconId")) mIconId = jsonObj.getString("iconId");
            if(jsonObj.has("imageId")) mImageId = jsonObj.getString("imageId");
            if(jsonObj.has("nativeExpressId")) mNativeExpressId = jsonObj.getString("nativeExpressId");
        }catch (Exception e) {
            Log.e("Ads", e.toString());
        }
    }

    public void showRewardVideo() {

    }

    public void isRewardVideoLoaded() {

    }

    /**
     * Evaluation is posted with runOnGLThread because the script engine is driven from the GL
     * thread.
     */
    protected void sendResult(final String action, final int result) {
        ((AppActivity)mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Locale.US keeps %d in ASCII digits, so action "close" with result 1 evaluates
                // native.m_rewardVideoCb("close", 1).
                Cocos2dxJavascriptJavaBridge.evalString(String.format(Locale.US, "native.m_rewardVideoCb(\"%s\", %d)", action, result));
            }
        });
    }

    public void showInterstitial() {

    }

    public void showImageAd() {
        
    }
    
    public void jumpMoreGame() {
    }

    public void showIconAds() {
        Log.i("dzf","CommonAdsInterface showIconAds");
    }

    public void hideIconAds() {
        Log.i("dzf","CommonAdsInterface hideIconAds");
    }

    public void showBanner() {

    }

    public void hideBanner() {

    }

    public void showNativeExpress(boolean bWaitForVideo) {

    }

    public void onBackPressed(CommonExitInterface ce) {
        // The default exits at once with no prompt; a subclass can override this to ask before
        // calling onExitConfirm.
        ce.onExitConfirm();
    }

    public void hideNativeExpress() {
        
    }

    public void onDestroy() {
    }

}
