package com.norroro.pint.ad;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad network's manager. The network is a service outside the app and is not
 * rebuilt: the calls are taken and do nothing, no ad is ever loaded and banner slots stay empty.
 */
public final class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public void attachActivity(Activity activity) {
    }

    public void setBannerEnabled(boolean enabled) {
    }

    public void release() {
    }
}
