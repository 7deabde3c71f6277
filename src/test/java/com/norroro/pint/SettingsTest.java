/*
 * Walks the settings path from the home screen: it opens settings, then about and back, then
 * feedback and submit, then leaves settings. Each opened screen's top bar title is checked.
 */
package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norroro.pint.activty.AboutActivity;
import com.norroro.pint.activty.FeedbackActivity;
import com.norroro.pint.activty.SettingActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsOpenAboutAndFeedback() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ArrayList<View> button = new ArrayList<>();
        // findViewsWithText collects every view whose text contains the settings title, and the
        // first match is tapped as the home screen's settings entry.
        home.getWindow().getDecorView().findViewsWithText(button, "设置", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        SettingActivity settings = open(home, SettingActivity.class, "设置");

        Screens.tap(settings, R.id.about);
        AboutActivity about = open(settings, AboutActivity.class, "关于我们");
        // The about screen is expected to show this exact version text.
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        Screens.tap(about, R.id.qmui_topbar_item_left_back);
        // The back arrow only finishes about. Settings stays, so its next start can still be read.
        assertTrue(about.isFinishing());

        Screens.tap(settings, R.id.feedback);
        FeedbackActivity feedback = open(settings, FeedbackActivity.class, "问题反馈");
        Screens.tap(feedback, R.id.submit);
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Submitting shows a thanks toast and closes the feedback screen.
        assertTrue(feedback.isFinishing());

        Screens.tap(settings, R.id.qmui_topbar_item_left_back);
        assertTrue(settings.isFinishing());
    }

    /**
     * Starts the screen that the activity asked for and checks its title.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen, String title) {
        // getNextStartedActivity takes the oldest start not yet read, so each call to open
        // consumes one start of the activity it is given.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        QMUITopBarLayout topBar = opened.findViewById(R.id.topbar);
        // The title is read from the inner top bar, where setTitle put it.
        assertEquals(title, topBar.getTopBar().getTitle().toString());
        return opened;
    }
}
