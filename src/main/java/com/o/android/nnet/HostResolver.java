/*
 * Keeps a process-wide record of hostnames from request URLs and swaps hosts inside URLs using two
 * maps. pendingHosts maps a hostname to the host to put in its place, and resolvedHosts is keyed
 * by IP address. The first URL with a new hostname records it mapped to itself and asks
 * NetworkManager to query it; later URLs get the recorded value substituted. All map access is
 * under the instance lock.
 */
package com.o.android.nnet;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

final public class HostResolver {

	private static final HostResolver INSTANCE = new HostResolver();

	private static final Pattern IP_PATTERN = Pattern.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$");

	public static HostResolver getInstance() {
		return INSTANCE;
	}

	private static boolean isIpAddress(String s) {
		return IP_PATTERN.matcher(s).matches();
	}

	final Map<String, String> pendingHosts = new HashMap<String, String>();

	final Map<String, String> resolvedHosts = new HashMap<String, String>();

	private HostResolver() {
		super();
	}

	/**
	 * 如果已记录该主机，则在url中应用记录的目标主机；否则记录并resolve url中的主机
	 */
	public final String resolveUrl(String url) throws MalformedURLException {
		final URL u = new URL(url);
		final String host = u.getHost();
		// IP hosts are returned unchanged and never recorded.
		if(!isIpAddress(host)) {
			synchronized (this) {
				if(pendingHosts.containsKey(host)) {
					url = url.replaceFirst(host, pendingHosts.get(host));
					return url;
				} else {
					// Recording before the query means later callers for the same host take the
					// substitution branch instead of querying again; while the entry maps the host
					// to itself, the URL comes back unchanged.
					pendingHosts.put(host, host);
				}
			}
			NetworkManager.getInstance().queryHost(host);
		}
		return url;
	}

	/**
	 * 如果url中的主机是IP地址，则应用已查询到的主机列表
	 */
	public final String applyResolvedHost(String url) throws MalformedURLException {
		final URL u = new URL(url);
		final String host = u.getHost();
		// Only URLs whose host is an IP address are checked, and unknown addresses are returned
		// unchanged.
		if(isIpAddress(host)) {
			synchronized (this) {
				if(resolvedHosts.containsKey(host)) {
					url = url.replaceFirst(host, resolvedHosts.get(host));
				}
			}
		}
		return url;
	}

	/**
	 * Issues a query for every recorded host, holding the lock for the whole loop.
	 */
	public final void resolvePendingHosts() {
		synchronized (this) {
			for (String host : pendingHosts.keySet()) {
				NetworkManager.getInstance().queryHost(host);
			}
		} 
	}

}
