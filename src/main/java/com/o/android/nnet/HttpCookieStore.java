package com.o.android.nnet;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * The app's cookie store: the cookies the servers set, kept in memory and in shared preferences so
 * that a session outlives a restart. NetworkManager creates it with getInstance(context);
 * getInstance() returns it afterwards.
 */
public final class HttpCookieStore implements CookieStore {

    private static final String PREFS = "http_cookies";
    private static HttpCookieStore instance;

    private final CookieStore store = new CookieManager().getCookieStore();
    private final SharedPreferences prefs;

    public static synchronized HttpCookieStore getInstance(Context context) {
        if (instance == null) {
            instance = new HttpCookieStore(context.getApplicationContext());
        }
        return instance;
    }

    public static HttpCookieStore getInstance() {
        return instance;
    }

    private HttpCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] f = String.valueOf(entry.getValue()).split("\n", -1);
            if (f.length < 7) {
                continue;
            }
            HttpCookie cookie = new HttpCookie(f[1], f[2]);
            cookie.setDomain(f[3].isEmpty() ? null : f[3]);
            cookie.setPath(f[4].isEmpty() ? null : f[4]);
            cookie.setMaxAge(Long.parseLong(f[5]));
            cookie.setSecure(Boolean.parseBoolean(f[6]));
            store.add(f[0].isEmpty() ? null : URI.create(f[0]), cookie);
        }
    }

    private static String key(URI uri, HttpCookie cookie) {
        return (cookie.getDomain() != null ? cookie.getDomain() : uri != null ? uri.getHost() : "")
                + "|" + cookie.getPath() + "|" + cookie.getName();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        String k = key(uri, cookie);
        if (cookie.getMaxAge() == 0) {
            prefs.edit().remove(k).apply();
        } else {
            prefs.edit().putString(k, (uri != null ? uri.toString() : "") + "\n" + cookie.getName() + "\n"
                    + cookie.getValue() + "\n" + (cookie.getDomain() != null ? cookie.getDomain() : "") + "\n"
                    + (cookie.getPath() != null ? cookie.getPath() : "") + "\n" + cookie.getMaxAge() + "\n"
                    + cookie.getSecure()).apply();
        }
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        prefs.edit().remove(key(uri, cookie)).apply();
        return store.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        prefs.edit().clear().apply();
        return store.removeAll();
    }
}
