package com.welratra.wallet;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.net.common.MaoApiConstants;

/**
 * The app's application for runs and tests: before the app starts, its server fields (the app's own
 * setting) point at this machine, at the address the system property wallet.server gives
 * (default http://127.0.0.1:1, where nothing listens, so requests fail at once as they do offline).
 */
public class LocalServerApplication extends OApplication {

    @Override
    public void onCreate() {
        String server = System.getProperty("wallet.server", "http://127.0.0.1:1");
        MaoApiConstants.API_SERVER = server + "/api/mao/v1/index";
        MaoApiConstants.API_SECURE_SERVER = MaoApiConstants.API_SERVER;
        MaoApiConstants.IMAGE_SERVER = server + "/";
        MaoApiConstants.SHARE_SERVER = server + "/";
        MaoApiConstants.H5_URL = server + "/mobile.do#";
        MaoApiConstants.WSS_URL = server.replaceFirst("^http", "ws") + "/websocket/";
        super.onCreate();
    }
}
