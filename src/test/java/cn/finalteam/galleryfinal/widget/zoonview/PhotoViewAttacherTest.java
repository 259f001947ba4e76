package cn.finalteam.galleryfinal.widget.zoonview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a zoomable photo is reported where it falls on the image, as the preview screens use
 * it to close; a tap beside the image is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoViewAttacherTest {

    @Test
    public void tapIsReportedAsAFractionOfTheFittedImage() {
        Application app = RuntimeEnvironment.getApplication();
        PhotoView view = new PhotoView(app);
        view.setImageDrawable(new BitmapDrawable(app.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        final List<float[]> taps = new ArrayList<>();
        PhotoViewAttacher attacher = new PhotoViewAttacher(view);
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View v, float x, float y) {
                taps.add(new float[]{x, y});
            }
        });

        // the 200x100 image is fitted to 400x200, from y 100 to 300
        tap(view, 300, 150);
        tap(view, 300, 50);

        assertEquals(1, taps.size());
        assertEquals(0.75f, taps.get(0)[0], 0.01f);
        assertEquals(0.25f, taps.get(0)[1], 0.01f);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
    }
}
