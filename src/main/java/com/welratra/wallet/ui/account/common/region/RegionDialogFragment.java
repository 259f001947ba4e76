/*
 * Full-screen dialog that lists dial regions loaded from the nations.json asset and lets the user
 * pick one. onCreateView removes the window title and padding, stretches the window to the screen,
 * parses the asset into regions, and wires up a close button and a RecyclerView using
 * RegionAdapter. Callers set selectedCode and listener before show(). The adapter and view holder
 * read these fields back, and a tap on a row reports to the listener and then dismisses the
 * dialog.
 */
package com.welratra.wallet.ui.account.common.region;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;

import java.util.List;

public final class RegionDialogFragment extends StyledDialogFragment {

    public String selectedCode;
    public OnRegionSelectedListener listener;
    List<Region> regions;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        //去除title
        final Window window = getDialog().getWindow();
        // requestFeature must be called before content is added to the window, which is why it
        // runs before the layout is inflated.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //删除dialog在fragment中的默认margin
        window.getDecorView().setPadding(0, 0, 0, 0);
        //让dialog填充屏幕
        final WindowManager.LayoutParams param = window.getAttributes();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);

        final String json = AssetReader.readAsset(getActivity(), "nations.json");
        // The asset is parsed again each time the view is created. The adapter's null check covers
        // a null result.
        regions = JSON.parseArray(json, Region.class);

        final View view = inflater.inflate(R.layout.dialog_region, container);
        view.findViewById(R.id.close_btn).setOnClickListener(new DismissClickListener(this));
        RecyclerView list = (RecyclerView) view.findViewById(R.id.nation_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new RegionAdapter(this));
        return view;
    }
}
