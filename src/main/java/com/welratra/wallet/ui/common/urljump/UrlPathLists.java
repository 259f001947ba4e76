/*
 * Exact action strings that jump sends to the share red-packet page or to TeachActivity with true;
 * any other slash action opens TeachActivity with false.
 */
package com.welratra.wallet.ui.common.urljump;

import java.util.ArrayList;

public final class UrlPathLists {

    public static ArrayList<String> shareRedPacketPaths = new ArrayList<>();
    public static ArrayList<String> teachPaths = new ArrayList<>();

    static {
        shareRedPacketPaths.add("/send");

        teachPaths.add("/share/share");
        teachPaths.add("/aboutUs/team");
        teachPaths.add("/feed/lend");
    }
}
