package com.welratra.wallet.widget.form;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The form's photo grid given the full nine photos, as the picker hands them over: the form reads
 * all nine back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageGridViewTest {

    @Test
    public void ninePickedPhotosAreAllReadBack() {
        ImageGridView grid = new ImageGridView(Robolectric.buildActivity(Activity.class).setup().get());
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            photos.add("/sdcard/DCIM/photo" + i + ".jpg");
        }
        grid.setImage(photos);
        assertEquals(photos, grid.getImagePaths());
    }
}
