/*
 * Shows a bitmap in a CropImageView and, on submit, hands the cropped result to cropCallback
 * before popping itself off the back stack. setBitmap may be called before or after the view
 * exists: the bitmap is kept in pendingBitmap and applied in onViewCreated if the view was not
 * ready yet.
 */
package com.welratra.wallet.ui.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.cropimage.CropImageView;
import com.welratra.wallet.widget.cropimage.FlipperView;

public class CropImageFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = CropImageFragment.class.getSimpleName();
    private CropImageView cropView;
    public FlipperView flipper;
    /**
     * Last bitmap passed to setBitmap; a null bitmap never replaces it.
     */
    private Bitmap pendingBitmap;
    public BitmapCallback cropCallback = null;

    // 裁剪图片
    public CropImageFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crop_image, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.cropView = (CropImageView)view.findViewById(R.id.crop_view);
        this.flipper = (FlipperView)view.findViewById(R.id.flipper);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
        view.findViewById(R.id.left_btn).setOnClickListener(this);
        if(this.pendingBitmap != null) {
            this.cropView.setImageBitmap(this.pendingBitmap);
        }
    }

    public final void setBitmap(Bitmap bitmap) {
        if(bitmap != null) {
            this.pendingBitmap = bitmap;
            if(this.cropView != null) {
                this.cropView.setImageBitmap(bitmap);
            }
        }

    }

    public void onClick(View view) {
        if(view.getId() == R.id.btn_submit && this.cropCallback != null) {
            Object cropBmp = null;
            // A crop view with zero height has not been laid out, so the callback receives null
            // instead of a crop.
            if(this.cropView != null && this.cropView.getHeight() > 0) {
                cropBmp = this.cropView.getCropBitmap();
            }

            this.cropCallback.onBitmapReady((Bitmap)cropBmp);
        }

        // Any click, submit or the left button, pops the back stack, whether or not a callback was
        // set.
        if(this.getActivity() != null) {
            this.getActivity().getSupportFragmentManager().popBackStack();
        }

    }

    public void onDetach() {
        super.onDetach();
        if(this.cropCallback != null) {
            // Dropped on detach so the fragment holds no reference to the caller afterwards.
            this.cropCallback = null;
        }

    }
}
