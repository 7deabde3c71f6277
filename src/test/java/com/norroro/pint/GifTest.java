/*
 * Drives the image-to-GIF screen. Creating with no pictures gives a prompt toast. Three picked
 * pictures are listed newest first, ahead of the add tile. Creating writes one GIF with one frame
 * each, at the smallest width and height among them. A later picture under 100 on a side stops the
 * next run with a toast and no new GIF.
 */
package com.norroro.pint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.norroro.pint.activty.Img2GifActivity;
import com.norroro.pint.adapter.ImgAdapter;
import com.norroro.pint.entity.ImgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GifTest {
    @Test
    public void pickedPicturesBecomeOneGifAtTheSmallestSize() throws Exception {
        Img2GifActivity gif = Screens.openFromHome(R.id.menu3, Img2GifActivity.class);

        // With only the add tile listed, creating is refused with a toast.
        Screens.tap(gif, R.id.qmui_dialog_edit_right_icon);
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        RecyclerView list = gif.findViewById(R.id.list);
        // In an empty list, position 0 is the add tile, so this opens the picker.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        File a = Screens.picture(300, 200);
        File b = Screens.picture(640, 480);
        File c = Screens.picture(200, 300);
        Intent picker = Screens.pick(gif, a, b, c);
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ImgAdapter adapter = (ImgAdapter) list.getAdapter();
        String[] shown = new String[adapter.getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            ImgInfo item = adapter.getItem(i);
            shown[i] = item.isAddBtn() ? "add" : item.getImgPath();
        }
        // Picked in the order a, b, c but shown as c, b, a, with the add tile kept last.
        assertArrayEquals(new String[]{c.getPath(), b.getPath(), a.getPath(), "add"}, shown);

        ShadowToast.reset();
        Screens.tap(gif, R.id.qmui_dialog_edit_right_icon);
        assertEquals("gif创建成功，可在相册查看", Screens.awaitToast());
        File[] gifs = new File(App.getContext().getSavePath()).listFiles((dir, name) -> name.matches("\\d+\\.gif"));
        assertEquals(1, gifs.length);
        GifHeader header = new GifHeaderParser().setData(Files.readAllBytes(gifs[0].toPath())).parseHeader();
        // Widths are 300, 640 and 200, and heights 200, 480 and 300, so the smallest of each gives
        // 200x200.
        assertEquals(200, header.getWidth());
        assertEquals(200, header.getHeight());
        assertEquals(3, header.getNumFrames());

        // A picture under 100 on a side stops the whole run.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Screens.pick(gif, Screens.picture(120, 90));
        ShadowToast.reset();
        Screens.tap(gif, R.id.qmui_dialog_edit_right_icon);
        assertEquals("选择的图片尺寸过小，图片尺寸宽高必须大于100", Screens.awaitToast());
        // Any .gif is counted here, and the count stays 1, so the refused run leaves no file.
        assertEquals(1, new File(App.getContext().getSavePath()).listFiles((dir, name) -> name.endsWith(".gif")).length);
    }
}
