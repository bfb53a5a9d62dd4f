/*
 * Initializes the mediation ad manager with the given Application, doing nothing when it is null.
 */
package app.cache3;

import android.app.Application;

import ads.mediation.AdManager2;

/**
 * 应用初始化帮助类
 */
public class AppInitHelper {
    
    /**
     * 初始化广告SDK
     */
    public static void initAdSdk(Application application) {
        if (application == null) {
            return;
        }
        
        AdManager2.init(application);

    }
}
