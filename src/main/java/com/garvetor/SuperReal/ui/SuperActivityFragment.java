package com.garvetor.SuperReal.ui;

import android.app.Activity;
import android.app.Fragment;

/**
 * Base of the SuperActivity steps; activity is the host, set on attach.
 */
public class SuperActivityFragment extends Fragment {
    SuperActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SuperActivity) activity;
    }
}
