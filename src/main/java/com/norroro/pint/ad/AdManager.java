package com.norroro.pint.ad;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad network's manager. The network is a service outside the app and is not
 * rebuilt: this only keeps what it is handed, no ad is ever loaded and banner slots stay empty.
 */
public final class AdManager {
    private static AdManager instance;

    private Context appContext;

    private Activity activity;

    private boolean bannerEnabled;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBannerEnabled(boolean enabled) {
        bannerEnabled = enabled;
    }

    public void release() {
        activity = null;
    }
}
