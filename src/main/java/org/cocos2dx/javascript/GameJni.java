/*
 * Static entry points that hand game requests to the activity singleton from
 * AppActivity.getInstance(), most of them to the ads object its getAds() returns. Nearly every
 * call is wrapped in a Runnable and given to runOnUiThread, so the ad or activity work happens on
 * the Android main thread: at once if already there, otherwise after earlier posted work.
 * Arguments are captured as final locals so the runnable can use them after the method returns.
 * The activity must exist before any of these run, because each one dereferences getInstance().
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.json.JSONObject;

public class GameJni {
    /**
     * Returns a fixed flavor string and does not consult any build configuration.
     */
    public static String getFlavor() {
        Log.i("dzf"," Flavor is Vivo");
        return "Vivo";
    }

    public static String getPackageName() {
        Log.i("dzf", " get packageName");
        // Read from the activity's ApplicationInfo, so it reports the installed package name.
        return AppActivity.getInstance().getApplicationInfo().packageName;
    }

    public static void initAds(final String json) {
        Log.d("ads", "GameJni initAds");
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The JSON is parsed inside the runnable, so malformed text is only logged. Any
                // exception from initAds is also only logged. The caller gets no error, and the ad
                // ids keep their previous values.
                try {
                    AppActivity.getInstance().getAds().initAds(new JSONObject(json));
                } catch(Exception e) {
                    Log.e("Ads", e.toString());
                }
            }
        });
    }

    public static void showRewardVideo() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().getAds().showRewardVideo();
            }
        });
    }

    public static void isRewardVideoLoaded() {
        // Unlike its neighbours, this is not posted to the UI thread, so the ads object runs it on
        // whatever thread called here. It returns nothing, so any answer must reach the game some
        // other way.
        AppActivity.getInstance().getAds().isRewardVideoLoaded();
    }

    public static void showInterstitial() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().getAds().showInterstitial();
            }
        });
    }

    public static void jumpMoreGame() {
            Log.i("dzf","Jump More Game");
            AppActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppActivity.getInstance().getAds().jumpMoreGame();
                }
            });
         
    }

    public static void showIconAds() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("dzf","GameJni showIconAds");
                AppActivity.getInstance().getAds().showIconAds();
            }
        });
         
    }

    public static void hideIconAds() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("dzf","GameJni hideIconAds");
                AppActivity.getInstance().getAds().hideIconAds();
            }
        });
         
    }

    public static void showBanner() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().getAds().showBanner();
            }
        });
         
    }

    public static void hideBanner() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().getAds().hideBanner();
            }
        });
         
    }

    public static void showImageAd() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().getAds().showImageAd();
            }
        });
    }


    /**
     * bWaitForVideo is passed through unchanged, and its meaning is left to the ads object.
     */
    public static void showNativeExpress(final boolean bWaitForVideo) {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().getAds().showNativeExpress(bWaitForVideo);
            }
        });
         
    }

    public static void hideNativeExpress() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().getAds().hideNativeExpress();
            }
        });
         
    }

    /**
     * url and title go to the activity's shareLink as given, with no checks here.
     */
    public static void shareLink(final String url, final String title) {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().shareLink(url, title);
            }
        });

    }


    /**
     * milliseconds is passed through unchecked, so zero or negative values reach the activity's
     * vibrate as they are.
     */
    public static void vibrate(final int milliseconds) {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().vibrate(milliseconds);
            }
        });
    }


    /**
     * Exit starts only once the main thread runs this runnable, after any requests posted earlier.
     */
    public static void exitGame() {
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.getInstance().exitGame();
            }
        });
    }
}
