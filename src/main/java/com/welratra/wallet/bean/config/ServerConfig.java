package com.welratra.wallet.bean.config;

import com.o.android.io.INoProguard;

/**
 * The server_config part of SystemConfig. No code reads a field of it, so it keeps none; the key
 * is still parsed into this type, and a missing key leaves it null.
 */
public class ServerConfig implements INoProguard {
}
