/*
 * Shows a single zoomable image. The caller creates the fragment with newInstance and then sets
 * the public imageUrl field. onCreateView inflates the layout and finds the PhotoView.
 * onActivityCreated loads the URL through xUtils and attaches a PhotoViewAttacher for gestures. A
 * null or empty URL makes the fragment trigger a back press on its activity instead.
 */
package com.welratra.wallet.ui.app.qzg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

import org.xutils.x;

public final class ImagePreviewFragment extends BaseFragment {

    private PhotoView photoView;
    /**
     * Kept only as a plain field, not in the arguments bundle. It must be set before
     * onActivityCreated runs, and it is empty again if the system recreates the fragment, which
     * then closes itself through the back press.
     */
    public String imageUrl;

    public static ImagePreviewFragment newInstance() {
        Bundle args = new Bundle();
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, null);
        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!TextUtils.isEmpty(imageUrl)) {
            x.image().bind(photoView, imageUrl);
            // The attacher is created after the bind call so that zoom handling wraps the same
            // view the loader fills.
            new PhotoViewAttacher(photoView);
        } else {
            getActivity().onBackPressed();
        }
    }

}
