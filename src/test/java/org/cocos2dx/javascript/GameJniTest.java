/*
 * Drives each GameJni call the way the game script does, against an AppActivity that Robolectric
 * creates fresh before every test, and checks the visible effect: log lines under "JSBridge" for
 * script callbacks and "ads" for placements, the started share intent, the vibrator shadow's
 * length, or the finishing flag. A subclass with a recording ads object checks that the back key
 * and destroy reach the ads object in that order.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.sdk.CommonAdsInterface;
import org.cocos2dx.javascript.sdk.CommonApp;
import org.cocos2dx.javascript.sdk.CommonExitInterface;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Each call as the game script makes it through GameJni, on the app that Robolectric starts. */
@RunWith(RobolectricTestRunner.class)
public class GameJniTest {

    /**
     * Every placement gets a distinct id, so each log line shows which id a call used, e.g.
     * showBanner logs "showBanner b1".
     */
    private static final String ALL_IDS = "{\"bannerId\":\"b1\",\"interstitialId\":\"i1\",\"rewardId\":\"r1\","
            + "\"iconId\":\"ic1\",\"imageId\":\"im1\",\"nativeExpressId\":\"ne1\"}";

    private AppActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so onCreate has already stored the instance and
        // built the ads object.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Exact, whole-message match against every entry logged under the tag so far; true on the
     * first hit, false if none match.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startCreatesAppAndActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CommonApp);
        assertSame(activity, AppActivity.getInstance());
    }

    @Test
    public void flavorAndPackageName() {
        assertEquals("Vivo", GameJni.getFlavor());
        assertEquals("org.cocos2dx.javascript", GameJni.getPackageName());
    }

    @Test
    public void rewardAndLoadedReachScript() {
        GameJni.initAds("{\"rewardId\":\"r1\"}");
        GameJni.showRewardVideo();
        GameJni.isRewardVideoLoaded();
        // Both results are 1 because a rewardId was given; the order of the two lines is not
        // checked.
        assertTrue(logged("JSBridge", "native.m_rewardVideoCb(\"reward\", 1)"));
        assertTrue(logged("JSBridge", "native.m_rewardVideoCb(\"loaded\", 1)"));
    }

    @Test
    public void oneShotAdsUseIdsFromInitAds() {
        GameJni.initAds(ALL_IDS);
        GameJni.showInterstitial();
        GameJni.showImageAd();
        GameJni.jumpMoreGame();
        assertTrue(logged("ads", "showInterstitial i1"));
        assertTrue(logged("ads", "showImageAd im1"));
        assertTrue(logged("ads", "jumpMoreGame"));
    }

    @Test
    public void placementsShownAndHidden() {
        GameJni.initAds(ALL_IDS);
        GameJni.showBanner();
        GameJni.hideBanner();
        GameJni.showIconAds();
        GameJni.hideIconAds();
        GameJni.showNativeExpress(true);
        GameJni.hideNativeExpress();
        assertTrue(logged("ads", "showBanner b1"));
        assertTrue(logged("ads", "hideBanner b1"));
        assertTrue(logged("ads", "showIconAds ic1"));
        assertTrue(logged("ads", "hideIconAds ic1"));
        // The boolean passed to showNativeExpress is appended after the id.
        assertTrue(logged("ads", "showNativeExpress ne1 true"));
        assertTrue(logged("ads", "hideNativeExpress ne1"));
    }

    @Test
    public void malformedJsonIsLoggedAndLeavesRewardUnset() {
        // Truncated JSON: the test expects an entry under the capitalised "Ads" tag and a reward
        // result of 0, meaning no rewardId was kept.
        GameJni.initAds("{\"rewardId\":");
        GameJni.showRewardVideo();
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
        assertTrue(logged("JSBridge", "native.m_rewardVideoCb(\"reward\", 0)"));
    }

    @Test
    public void missingRewardIdKeepsKeysBeforeItAndSkipsThoseAfter() {
        // No rewardId key: the test expects an "Ads" entry, banner id b1 kept and the icon id
        // still null.
        GameJni.initAds("{\"bannerId\":\"b1\",\"iconId\":\"ic1\"}");
        GameJni.showBanner();
        GameJni.showIconAds();
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
        assertTrue(logged("ads", "showBanner b1"));
        assertTrue(logged("ads", "showIconAds null"));
    }

    @Test
    public void shareLinkOpensShareSheet() {
        GameJni.shareLink("https://example.com", "Play");
        // The started activity is the chooser, so the ACTION_SEND intent is read from its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://example.com", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Play", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void vibrateForGivenLength() {
        GameJni.vibrate(300);
        // The shadow records the length of the last vibrate call, here 300 ms.
        assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void exitGameFinishes() {
        GameJni.exitGame();
        // isFinishing turns true once finish() runs, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }

    /** Records what the back key and destroy hand to its ads object, which confirms exit at once. */
    public static class RecordingActivity extends AppActivity {
        /**
         * Shared by every ads object getAds hands out, so the order of back and destroy is kept
         * across them.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public CommonAdsInterface getAds() {
            // A new object on each call, yet all write to the same list; the mAds built in
            // onCreate is bypassed.
            return new CommonAdsInterface(this) {
                @Override
                public void onBackPressed(CommonExitInterface ce) {
                    calls.add("back");
                    // Confirms at once, so the back key runs exitGame before onBackPressed
                    // returns.
                    ce.onExitConfirm();
                }

                @Override
                public void onDestroy() {
                    calls.add("destroy");
                }
            };
        }
    }

    @Test
    public void backKeyExitsThroughAdsConfirmationAndDestroyReachesAds() {
        // Robolectric creates the nested class itself, which needs it public and static.
        ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Destroying runs onDestroy, which adds "destroy" after the earlier "back".
        controller.destroy();
        assertEquals(Arrays.asList("back", "destroy"), controller.get().calls);
    }
}
