/*
 * Handles a recorded video and its upload. The recorder reports the file path through
 * VideoPathListener into videoPath; its post action goes through UploadClickListener to
 * submitVideo, which rejects an empty path with a dialog or reads the file asynchronously into
 * VideoBytesCallback, which sends the upload. A PublishCallback target is told on success, and
 * videoDuration must be set before upload.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.LoadingOverlay;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.SigVideoView;

public class PublishVideoFragment extends BaseFragment {

    SigVideoView recordView;
    LoadingOverlay uploadDialog;
    /**
     * Null until the recorder reports a path; submitVideo treats null and empty alike.
     */
    String videoPath = null;
    /**
     * Taken from the target fragment in onCreate; stays null when the target does not implement
     * PublishCallback.
     */
    PublishCallback callback;

    public long videoDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTargetFragment() != null && getTargetFragment() instanceof PublishCallback) {
            callback = (PublishCallback) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        TextView textView = (TextView) view.findViewById(R.id.txt_title);
        textView.setText(getStringSafely(R.string.video_upload_title));

        View btnBack = view.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new PublishVideoBackClickListener(this));

        recordView = (SigVideoView) view.findViewById(R.id.common_video_view);
        recordView.setOnPostListener(new UploadClickListener(this));
        recordView.setRecordListener(new VideoPathListener(this));
        // Subclass hook, called after both recorder listeners are attached.
        onVideoViewReady(recordView);
    }

    protected void onVideoViewReady(SigVideoView vv) {

    }


    protected void submitVideo(String path) {
        // A null or empty path shows an error dialog and sends nothing.
        if (TextUtils.isEmpty(path)) {
            if (getActivity() != null) {
                showMessageDialog(getStringSafely(R.string.profile_upload_error_empty));
            }
            return;
        }

        BitmapUtils.readFileBytesAsync(path, new VideoBytesCallback(this));
    }

    protected final void showMessageDialog(String message) {
        // Shows a failure-styled ResultDialogFragment; nothing happens while detached.
        if (getActivity() != null) {
            ResultDialogFragment dlg = new ResultDialogFragment();
            dlg.success = false;
            dlg.setMessage(message);
            dlg.show(getFragmentManager(), null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the recorder whenever the screen leaves the foreground; VideoBytesCallback also
        // releases it after starting an upload.
        recordView.releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // uploadDialog exists only once an upload has started; dismissing it here keeps it from
        // outliving the view.
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }
}
