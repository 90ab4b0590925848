/*
 * Plays the game script's whole part once on a started AppActivity and prints what each step
 * leaves behind instead of asserting it: the Robolectric log is copied to standard output, so the
 * "JSBridge" and "ads" lines show next to the printed flavor, share intent, vibration length and
 * finishing flag.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: launches AppActivity and plays the game script's part once, with the log printed. */
@RunWith(RobolectricTestRunner.class)
public class ScriptExample {

    @Test
    public void playScript() {
        // Set before the activity starts so every log line, from onCreate onward, reaches the
        // console.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("flavor " + GameJni.getFlavor() + ", package " + GameJni.getPackageName());
        // The system property "ads" can replace the ids; the default also carries a nativeBannerId
        // that no call here prints.
        GameJni.initAds(System.getProperty("ads", "{\"bannerId\":\"b1\",\"interstitialId\":\"i1\","
                + "\"nativeBannerId\":\"nb1\",\"rewardId\":\"r1\",\"iconId\":\"ic1\",\"imageId\":\"im1\","
                + "\"nativeExpressId\":\"ne1\"}"));
        // Asking whether it is loaded before showing it prints the "loaded" callback before the
        // "reward" one.
        GameJni.isRewardVideoLoaded();
        GameJni.showRewardVideo();
        GameJni.showInterstitial();
        GameJni.showImageAd();
        GameJni.jumpMoreGame();
        GameJni.showBanner();
        GameJni.hideBanner();
        GameJni.showIconAds();
        GameJni.hideIconAds();
        GameJni.showNativeExpress(true);
        GameJni.hideNativeExpress();
        GameJni.shareLink("https://example.com/game", "Play with me");
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("share " + share + " " + share.getExtras());
        GameJni.vibrate(300);
        System.out.println("vibrated " + shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds() + " ms");
        // Last, because it finishes the activity the earlier calls rely on.
        GameJni.exitGame();
        System.out.println("finishing " + activity.isFinishing());
    }
}
