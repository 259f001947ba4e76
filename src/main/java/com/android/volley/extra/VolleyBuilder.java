/*
 * Creates and starts a Volley RequestQueue with a disk cache in a volley folder under the app
 * cache directory. On Gingerbread and later it uses HurlStack, optionally with a default TLS
 * socket factory. Older releases get an HttpClientStack whose user agent is package name and
 * version code. bMulti chooses between Volley's default dispatcher pool and a single network
 * thread.
 */
package com.android.volley.extra;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;


public final class VolleyBuilder {

    private static final String DEFAULT_CACHE_DIR = "volley";

    public static RequestQueue newRequestQueue(Context context, boolean bMulti, boolean tls) {
	File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);

	String userAgent = "volley/0";
	try {
	    String packageName = context.getPackageName();
	    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
	    // Stays "volley/0" if the package lookup fails.
	    userAgent = packageName + "/" + info.versionCode;
	} catch (PackageManager.NameNotFoundException e) {
	}

	HttpStack stack;
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
	    if (tls) {
		SSLSocketFactory sf = null;
		try {

		    SSLContext sc = SSLContext.getInstance("TLS");
		    // Null key managers, trust managers and random source select the platform defaults; if
		    // setup throws, sf stays null when passed to HurlStack.
		    sc.init(null, null, null);
		    sf = sc.getSocketFactory();
		} catch (GeneralSecurityException e) {
		}

		stack = new HurlStack(null, sf);
	    } else {
		stack = new HurlStack();
	    }
	} else {
	    stack = new HttpClientStack(AndroidHttpClient.newInstance(userAgent));
	}

	Network network = new BasicNetwork(stack);
	RequestQueue queue;
	if (bMulti) {
	    queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
	} else {
	    // One network dispatcher thread, so requests are sent one at a time.
	    queue = new RequestQueue(new DiskBasedCache(cacheDir), network, 1);
	}
	// The queue is started here, so it is ready for requests when returned.
	queue.start();

	return queue;
    }

}
