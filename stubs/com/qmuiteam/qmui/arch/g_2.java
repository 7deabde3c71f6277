package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for the start-up call of QMUI's arch module, which no registry serves: no screen of
 * the app uses that module, so nothing is set up.
 */
public class g_2 {
    public static void d(Application application) {
    }
}
