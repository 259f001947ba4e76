// Stand-in for the AMap services SDK's Inputtips: tips come from the local place table (PlaceTable) instead of the map service.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsListener listener;

    public Inputtips(Context context, InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Places whose name, address or type hold the keyword, those in the given city first. An empty
     * keyword gives no tips. The listener hears them on the main thread.
     */
    public void requestInputtips(String keyword, String city) {
        final List<Tip> tips = new ArrayList<>();
        if (keyword != null && !keyword.trim().isEmpty()) {
            List<Tip> elsewhere = new ArrayList<>();
            for (PlaceTable.Place place : PlaceTable.matching(keyword)) {
                Tip tip = new Tip(place.name, place.region(), place.point);
                if (city != null && !city.trim().isEmpty() && place.matchesCity(city)) {
                    tips.add(tip);
                } else {
                    elsewhere.add(tip);
                }
            }
            tips.addAll(elsewhere);
        }
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInputtips(tips, 0);
            }
        });
    }
}
