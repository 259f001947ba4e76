/*
 * Popup offering camera and gallery actions for a new post. Each entry's listener opens the
 * matching post screen from the host activity, and cancel goes to BackClickListener with this
 * fragment.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

public final class PostActionsFragment extends BaseFragment {
    public PostActionsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_actions, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Same root touch listener from FragmentHelper that ListPickerFragment installs.
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(getStringSafely(R.string.post_actions_label));

        view.findViewById(R.id.cancel_button).setOnClickListener(new BackClickListener(this));
        // Both listeners check getActivity() at click time, so a click after detaching is ignored.
        view.findViewById(R.id.gallary).setOnClickListener(new GalleryActionListener(this));
        view.findViewById(R.id.camera).setOnClickListener(new CameraActionListener(this));
    }
}
