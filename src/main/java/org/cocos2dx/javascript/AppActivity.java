/*
 * The activity that the game's bridge calls land on: onCreate records it as the static instance
 * and creates its ads object, share, vibrate and exit map onto plain Android calls, and the back
 * key and destroy are handed to the ads object. The back key never finishes the activity itself;
 * only the ads object's onExitConfirm callback reaches exitGame.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import org.cocos2dx.javascript.sdk.AdsInterface;
import org.cocos2dx.javascript.sdk.CommonAdsInterface;
import org.cocos2dx.javascript.sdk.CommonExitInterface;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    private static AppActivity sInstance = null;
    private CommonAdsInterface mAds = null;

    public static AppActivity getInstance() {
        return sInstance;
    }

    public CommonAdsInterface getAds() {
        return mAds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so getInstance returns null until the first activity is
        // created and afterwards holds the latest one.
        sInstance = this;
        mAds = new AdsInterface(this);
    }

    public void shareLink(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser wraps the ACTION_SEND intent, which sits in the chooser's EXTRA_INTENT
        // extra; the title serves as both subject and chooser heading.
        startActivity(Intent.createChooser(intent, title));
    }

    public void vibrate(int milliseconds) {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    public void exitGame() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Exit waits on the ads object, which calls onExitConfirm once leaving is confirmed.
        getAds().onBackPressed(new CommonExitInterface() {
            @Override
            public void onExitConfirm() {
                exitGame();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ads object is told before the activity's own teardown; going through getAds lets a
        // subclass swap the object.
        getAds().onDestroy();
        super.onDestroy();
    }
}
