/*
 * Checks the home screen's six edit entries and the storage rule. With all-files access, each
 * entry opens the device picker for images. After a pick of two files, each opens
 * EditImageActivity for a result with the first file, the entry's own mode and an output PNG path
 * in the save folder. The last editor's save is then run. Without access, a toast appears and the
 * all-files-access settings open instead of a picker.
 */
package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditTest {
    @Test
    public void eachEntryOpensEditorOnFirstPickWithItsMode() throws Exception {
        Screens.storage(true);
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(home);
        File first = Screens.picture(300, 200);
        File second = Screens.picture(300, 400);
        int[] entries = {R.id.menu1, R.id.menu4, R.id.menu5, R.id.menu6, R.id.ivFilter, R.id.ivBeauty};
        // Paired with entries by index: menu1 expects 5, menu4 1, menu5 3, menu6 4, ivFilter 2 and
        // ivBeauty 7.
        int[] modes = {5, 1, 3, 4, 2, 7};
        Intent editor = null;
        for (int i = 0; i < entries.length; i++) {
            Screens.tap(home, entries[i]);
            Intent picker = Screens.pick(home, first, second);
            assertEquals("image/*", picker.getType());
            // The editor is the next start-for-result after the picker, so each loop pass consumes
            // exactly one picker and one editor start.
            editor = shadow.getNextStartedActivityForResult().intent;
            assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
            // Only the first picked file reaches the editor, even though two were picked.
            assertEquals(first.getPath(), editor.getStringExtra(EditImageActivity.FILE_PATH));
            assertEquals(modes[i], editor.getIntExtra(EditImageActivity.MODE, 0));
            // Dots in the save path are escaped so they match only themselves. An output such as
            // <save path>1700.png passes.
            assertTrue(editor.getStringExtra(EditImageActivity.EXTRA_OUTPUT)
                    .matches(App.getContext().getSavePath().replace(".", "\\.") + "\\d+\\.png"));
        }

        // After the loop, editor holds the last entry's intent (ivBeauty, mode 7), and that editor
        // is started.
        Activity edit = Robolectric.buildActivity(EditImageActivity.class, editor).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0);
        // The test expects a click on the page's second child to save. The output file must then
        // be non-empty and the result RESULT_OK.
        page.getChildAt(1).performClick();
        assertTrue(new File(editor.getStringExtra(EditImageActivity.EXTRA_OUTPUT)).length() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void withoutPermissionNoPickerOpens() {
        // MODE_ERRORED for manage-external-storage means the app lacks all-files access.
        Screens.storage(false);
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Screens.tap(home, R.id.menu1);
        assertEquals("存储权限未授予，请到设置界面开启存储访问权限", ShadowToast.getTextOfLatestToast());
        ShadowActivity shadow = shadowOf(home);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadow.getNextStartedActivity().getAction());
        // The settings page is the only start, so no picker opens.
        assertNull(shadow.getNextStartedActivity());
    }
}
