package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the analytics service's SDK, which no registry serves: a service outside the app,
 * not rebuilt, so nothing is reported.
 */
public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }
}
