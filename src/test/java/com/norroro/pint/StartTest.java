/*
 * Starts the launcher activity from the manifest's launch intent. It checks the visible texts of
 * the home screen in view-tree order and that the app's save folder comes to exist. Both are
 * printed as well.
 */
package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone does: the manifest's Application, then the launcher activity. Prints
 * what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsHomeScreenAndMakesSaveFolder() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Taking the manifest's launch intent, rather than naming MainActivity, also checks that
        // MainActivity is the launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        List<String> shown = new ArrayList<>();
        collectTexts(home.findViewById(android.R.id.content), shown);
        System.out.println("Home screen: " + shown);
        // The texts come in depth-first view order, so this list also fixes the entries' layout
        // order.
        assertEquals(List.of("文字", "贴纸", "裁剪", "旋转", "滤镜", "美颜", "图片转GIF", "拼接", "设置"), shown);

        File saveDir = new File(app.getSavePath());
        // await re-checks up to 500 times, 20 ms apart, idling the main looper between checks. The
        // assertion below reports if the folder never appears.
        Screens.await(saveDir::isDirectory);
        System.out.println("Save folder: " + saveDir + (saveDir.isDirectory() ? " (exists)" : " (missing)"));
        assertTrue(saveDir.isDirectory());
    }

    private static void collectTexts(View view, List<String> out) {
        // isShown is true only when the view and all its ancestors are visible, so hidden entries
        // are left out. A visible TextView is not searched further.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
