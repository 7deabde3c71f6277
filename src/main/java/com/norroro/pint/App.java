/*
 * Application class that keeps a static reference to itself, installs MultiDex before anything
 * else runs, and in onCreate sets up libraries, the LitePal database and Umeng pre-initialization.
 * Other classes reach the shared output folder through App.getContext().getSavePath(), which works
 * only after onCreate has set the instance.
 */
package com.norroro.pint;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.norroro.pint.ad.ChannelConfig;
import com.norroro.pint.util.AppInitializer;
import com.norroro.pint.util.FileUtils;
import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import g.b.a.k_2;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public static App getContext() {
        return instance;
    }

    /**
     * Returns the public Pictures folder joined with the app name, with a trailing slash so
     * callers can append a bare file name such as "<millis>.gif".
     */
    public String getSavePath() {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.toDisplayPath(dir));
        return dir + "/";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers below, so getContext() is already non-null for anything they
        // reach.
        instance = this;
        k_2
                .f(true);

        g_2
                .d(this);
        AppInitializer.init(this);
        LitePal.initialize(this);

        UMConfigure.preInit(this, ChannelConfig.CHANNEL, getString(R.string.channel));

    }

}
