package com.welratra.wallet;

import com.garvetor.SuperReal.util.ServerConfig;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.net.common.MaoApiConstants;

import walletserver.WalletServer;

/**
 * The app's application for runs and tests: before the app starts, its server fields (the app's own
 * setting) point at this machine: at the address the system property wallet.server gives, or, without
 * it, at the server stand-in (stubs/walletserver), started here in the app's process.
 */
public class LocalServerApplication extends OApplication {

    /** The server stand-in this process started, or null when wallet.server names another. */
    public static WalletServer server;

    @Override
    public void onCreate() {
        String address = System.getProperty("wallet.server");
        String push = address == null ? null : address.replaceFirst("^http", "ws") + "/websocket/";
        if (address == null) {
            server = new WalletServer();
            try {
                server.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException("the server stand-in can't start", e);
            }
            address = server.address();
            push = server.pushUrl();
        }
        MaoApiConstants.API_SERVER = address + WalletServer.API_PATH;
        MaoApiConstants.API_SECURE_SERVER = MaoApiConstants.API_SERVER;
        MaoApiConstants.IMAGE_SERVER = address + WalletServer.FILE_PATH;
        MaoApiConstants.SHARE_SERVER = address + "/";
        MaoApiConstants.H5_URL = address + "/mobile.do#";
        MaoApiConstants.WSS_URL = push;
        // the liveness SDK's auth server (nothing answers there: the SDK stops at its native library first)
        ServerConfig.OUTER_NET_URL = ServerConfig.TEST_URL = address + "/authserver/sdk/";
        super.onCreate();
    }
}
