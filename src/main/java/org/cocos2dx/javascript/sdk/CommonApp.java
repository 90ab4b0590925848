/*
 * Application subclass that pre-initializes Umeng at process start and sets automatic page
 * collection, ahead of the full UMConfigure.init in initAds.
 */
package org.cocos2dx.javascript.sdk;

import android.support.multidex.MultiDexApplication;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class CommonApp extends MultiDexApplication {

    @Override
    public void onCreate()  {
        super.onCreate();
        UMConfigure.preInit(getApplicationContext(),null,null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
