/*
 * Drives the concat screen opened from the home entry. Saving with nothing picked shows no toast
 * and writes no file. A multi-pick of two pictures gives two rows that come to show their
 * pictures. Saving then toasts, draws the stack on the main thread and writes one PNG the size of
 * the stack.
 */
package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norroro.pint.activty.ImageConcatActivity;
import com.norroro.pint.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConcatTest {
    @Test
    public void pickedPicturesAreStackedAndSavedAsOne() throws Exception {
        ImageConcatActivity concat = Screens.openFromHome(R.id.ivKoutu, ImageConcatActivity.class);
        File saveDir = new File(App.getContext().getSavePath());

        Screens.tap(concat, R.id.topbar_right_btn);
        assertNull(ShadowToast.getLatestToast());
        // list() returns null for a missing folder, so this also needs the save folder to exist
        // when the screen opens.
        assertEquals(0, saveDir.list().length);

        Intent picker = Screens.pick(concat, Screens.picture(300, 200), Screens.picture(300, 400));
        // The screen's picker must ask for several pictures at once.
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        LinearLayout content = concat.findViewById(R.id.content);
        assertEquals(2, content.getChildCount());
        // Each row shows its picture once loaded, in place of the square placeholder.
        Screens.await(() -> showsPicture(content, 0) && showsPicture(content, 1));
        assertTrue(showsPicture(content, 0) && showsPicture(content, 1));
        // The stack is drawn for saving on the main thread, which alone may touch its views.
        Thread[] drawnOn = new Thread[1];
        // The probe row only records which thread draws it, so the test can see which thread the
        // save ran its draw on.
        View probe = new View(concat) {
            @Override
            public void draw(Canvas canvas) {
                drawnOn[0] = Thread.currentThread();
            }
        };
        // A 10-pixel row is added to the stack. Waiting for its height makes sure it has been laid
        // out before saving, so the save's draw reaches it.
        content.addView(probe, LinearLayout.LayoutParams.MATCH_PARENT, 10);
        Screens.await(() -> probe.getHeight() > 0);
        // The layout pass may already have drawn the probe, so this is cleared and only a draw
        // during the save sets it again.
        drawnOn[0] = null;

        Screens.tap(concat, R.id.topbar_right_btn);
        assertEquals("保存成功", Screens.awaitToast());
        assertEquals(concat.getMainLooper().getThread(), drawnOn[0]);
        File[] saved = saveDir.listFiles();
        assertEquals(1, saved.length);
        int[] size = ImageUtils.getImageSize(saved[0].getPath());
        assertEquals(content.getWidth(), size[0]);
        // The saved height matches the whole stack, probe row included, so the capture is not
        // limited to the visible part.
        assertEquals(content.getHeight(), size[1]);
    }

    private static boolean showsPicture(LinearLayout content, int row) {
        Drawable shown = ((ImageView) content.getChildAt(row).findViewById(R.id.iv)).getDrawable();
        // The placeholder is square, while both test pictures (300x200 and 300x400) are not, so
        // unequal sides mean the real picture is shown.
        return shown != null && shown.getIntrinsicWidth() != shown.getIntrinsicHeight();
    }
}
