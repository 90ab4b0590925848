package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's script bridge, which is not rebuilt here: there is no
 * script engine, so evalString logs the script it would run.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("JSBridge", value);
    }
}
