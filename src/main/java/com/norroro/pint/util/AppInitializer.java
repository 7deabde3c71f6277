package com.norroro.pint.util;

import android.app.Application;

import com.norroro.pint.ad.AdManager;
import com.norroro.pint.ad.ChannelConfig;

/**
 * Start-up work of the app's own: the ad service is set up once, unless this channel hides ads.
 */
public final class AppInitializer {
    public static void init(Application app) {
        if (!ChannelConfig.hideAd) {
            AdManager.getInstance().init(app);
        }
    }
}
