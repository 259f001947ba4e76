/*
 * Handles HTTP DNS answers for one host. It stores a picked address in HostResolver in both
 * directions and keeps a static retry window per host. When that window has ended, it schedules
 * the next query for the host on the manager's loop thread. Every outcome clears the host's
 * in-flight entry so that a later query can be sent.
 */
package com.o.android.nnet;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

// 用于接收服务器返回的数据，并更新windowStart和windowLength值
final class ProbeResponseListener implements ResponseCallback {

	/**
	 * Static and keyed by host, so windows outlive the listener and the request.
	 */
	private static final Map<String, RetryWindow> retryWindows = new HashMap<String, RetryWindow>();
	/**
	 * ManagerMessageHandler sends a query for a host only when the host has no entry here.
	 */
	public static final Map<String, HttpGetRequest> inFlightRequests = new HashMap<String, HttpGetRequest>();
	private String cacheKey;

	private static final int MIN_TIME_TO_LIVE = 60;

	@Override
	public final void onResponse(Object response) {
		final String content = (String) response;
		// An empty answer only clears the in-flight mark; no address is stored and no re-query is
		// scheduled.
		if (content.isEmpty()) {
			ProbeResponseListener.inFlightRequests.remove(this.cacheKey);
		} else {
			// 服务器返回的数据可能有多个http解析地址
			String[] segs = content.split(";");
			// 随机选择一个
			int id = segs.length > 1 ? new Random(System.currentTimeMillis()).nextInt(segs.length) : 0;
			// 保存到HostResolver的返回值Map中
			final HostResolver resolver = HostResolver.getInstance();
			// Each segment splits on commas: the first part is stored as the address, and an
			// optional second part is the ttl. For example "addr,120" gives ttl 120.
			String[] ttlEntry = segs[id].split(",");
			// Both maps are updated under the resolver's lock, so host-to-address and
			// address-to-host entries change together.
			synchronized (resolver) {
				resolver.pendingHosts.put(this.cacheKey, ttlEntry[0]);
				resolver.resolvedHosts.put(ttlEntry[0], this.cacheKey);
			}

			int ttl = 0;
			if (ttlEntry.length == 2) {
				try {
					ttl = Integer.parseInt(ttlEntry[1]);
				} catch (NumberFormatException ignored) {
				}
			}
			// A missing, malformed or small ttl becomes 60.
			ttl = Math.max(ttl, MIN_TIME_TO_LIVE);

			// 如果该域名（缓存键值）没有出现过，则新建一项
			if (!ProbeResponseListener.retryWindows.containsKey(this.cacheKey)) {
				final RetryWindow window = new RetryWindow();
				ProbeResponseListener.retryWindows.put(this.cacheKey, window);
			}

			// 更新
			final RetryWindow window = ProbeResponseListener.retryWindows.get(this.cacheKey);
			final long curTime = System.currentTimeMillis();

			// TODO : 如果没到过期时间，但之前却又有HTTPDns的查询，会怎么样呢？
			if (curTime > window.windowStart + window.windowLength) {
				// A new window starts with 0 and 0, so the first answer always lands here. Answers
				// inside a running window schedule nothing, because a re-query is already pending.
				window.windowStart = curTime;
				// ttl * 750: 60 gives 45000, 120 gives 90000.
				window.windowLength = ttl * 3 * 250;
				// 设置重试任务，调用messageHandler的queryHost方法（在handlerMessage方法中的case 1）
				final NetworkManager manager = NetworkManager.getInstance();
				// The re-query arrives as MSG_QUERY_HOST for this host once windowLength has
				// passed.
				manager.messageHandler.sendMessageDelayed(manager.messageHandler.obtainMessage(
				    ManagerMessageHandler.MSG_QUERY_HOST, this.cacheKey), window.windowLength);
			}

			// Remove the fact that this request is in flight
			ProbeResponseListener.inFlightRequests.remove(this.cacheKey);
		}
	}

	public ProbeResponseListener(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	@Override
	public final void onException(Exception e) {
		// TODO 停止解析，异常处理
		ProbeResponseListener.inFlightRequests.remove(this.cacheKey);
	}

	@Override
	public final void onCancelled() {
		ProbeResponseListener.inFlightRequests.remove(this.cacheKey);
	}

}
