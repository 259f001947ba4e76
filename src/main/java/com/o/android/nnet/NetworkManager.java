package com.o.android.nnet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.o.android.util.EventDispatcher;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

// NetworkManager is a static singleton object
public final class NetworkManager implements Runnable {

	// Singleton
	public static NetworkManager instance = null;
	// variables checking whether we are in correct thread
	private volatile long creatorThreadId = Thread.currentThread().getId();
	private volatile long loopThreadId = 0;
	// handlerd for events & message queue
	public Handler eventHandler = null;
	Handler messageHandler = null;
	// state fields
	public final EventDispatcher<ManagerStateListener, NetworkManager> stateListeners = new EventDispatcher<ManagerStateListener, NetworkManager>(this);
	public volatile ManagerState state = ManagerState.CREATED;
	public final EventDispatcher<ManagerListener, NetworkManager> listeners = new EventDispatcher<ManagerListener, NetworkManager>(this);
	// request dispatcher
	Thread[] workerThreads = new Thread[4];
	boolean[] workerIdle = new boolean[workerThreads.length];
	private RequestQueue dispatcher = null;
	public final Context context;
	
	private final BroadcastReceiver connectivityReceiver = new NetworkChangeReceiver(this);
	public volatile int networkType = 0;
	private int lastSubtype = 0;

	final Map<String, QueryParameter> parameterCache = new HashMap<String, QueryParameter>();
	final Map<String, ProbeResponseListener> responseListeners = new HashMap<String, ProbeResponseListener>();

	private NetworkManager(Context context) {
		this.context = context;
	}

	/*===== Threading =====*/
	/**
	 * Check if it is called from the thread where the NetworkManager instance is created.
	 */
	public final void checkCreatorThread() {
		if (this.creatorThreadId != Thread.currentThread().getId())
			throw new IllegalThreadStateException();
	}

	/**
	 * Assert that it is called from the thread where the message looper is running.
	 */
	final void checkLoopThread() {
		if (this.loopThreadId != Thread.currentThread().getId())
			throw new IllegalThreadStateException();
	}

	/*===== Lifecycle =====*/
	public final void setState(ManagerState newState) {
		this.checkCreatorThread();

		// Check whether the state transform is allowed and do state transition
		boolean allow = false;
		switch (this.state) {
		// Normally, we transit states like
		// CREATED -> STARTING -> STARTED -> ACTIVATED
		case CREATED:
			allow = newState == ManagerState.STARTING;
			break;
		case STARTING:
			allow = newState == ManagerState.STARTED;
			break;
		case STARTED:
			allow = newState == ManagerState.ACTIVATED;
			break;
		default:
			break;
		}
		
		// move to the new state
		if (allow) {
			this.state = newState;
			this.stateListeners.notifyListeners();
		} else {
			throw new IllegalArgumentException(this.state.toString() + " -> " + newState.toString());
		}
	}

	public final void activate() {
		this.setState(ManagerState.ACTIVATED);
		this.listeners.notifyListeners();
	}

	/*===== Singleton =====*/
	public static NetworkManager getInstance() {
		return instance;
	}

	public static NetworkManager createInstance(Context context) {
		if (instance == null) {
			instance = new NetworkManager(context);
		}
		return instance;
	}

	public final RequestQueue getDispatcher() {
		if (this.dispatcher == null) {
			throw new ManagerNotReadyException();
		}

		return this.dispatcher;
	}

	/*===== background network queue =====*/
	@Override
	public final void run() {
		// Initialize message loop
		this.loopThreadId = Thread.currentThread().getId();
		// Initialize cookie manager
		CookieHandler.setDefault(new CookieManager(HttpCookieStore.getInstance(context), CookiePolicy.ACCEPT_ALL));
		// Initialize message loop
		Looper.prepare();
		this.messageHandler = new ManagerMessageHandler(this);

		// Initialize message queues
		this.dispatcher = new RequestQueue();
		// start fixed number of workers (4 for current implementation)
		final int iWorkerThreadCount = this.workerThreads.length;
		for (int i = 0; i < iWorkerThreadCount; i++) {
			this.workerThreads[i] = new Thread(new RequestDispatcher());
			this.workerThreads[i].start();
			this.workerIdle[i] = true;
		}
		
		this.checkNetworkState();

		// register the network broadcast receiver
		this.context.registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// Finish initialization
		this.eventHandler.sendMessage(eventHandler.obtainMessage(ManagerEventHandler.MSG_STATE_CHANGED));

		// Enter message loop
		Looper.loop();
	}

	/*===== Network Monitor =====*/
	public final void scheduleNetworkCheck(long delay) {
		this.messageHandler.removeMessages(ManagerMessageHandler.MSG_CHECK_NETWORK);
		this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(ManagerMessageHandler.MSG_CHECK_NETWORK), Math.max(delay, 100));
	}

	public final void queryHost(String host) {
		this.messageHandler.sendMessage(this.messageHandler.obtainMessage(ManagerMessageHandler.MSG_QUERY_HOST, host));
	}

	// check network type and size worker thread pool
	final void checkNetworkState() {
		this.checkLoopThread();

		/* 1. check network type. */
		this.checkLoopThread();
		// 0: unavailable, 1: mobile with proxy, 2: slow mobile, 3: fast mobile, 4: wifi
		int iType = 0;
		final ConnectivityManager connMgr = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo aiNetInfo = connMgr.getActiveNetworkInfo();
		if (aiNetInfo != null && aiNetInfo.isConnected()) {
			switch (aiNetInfo.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				iType = 4;
				break;
			case ConnectivityManager.TYPE_MOBILE:
				final String sProxy = Proxy.getDefaultHost();
				if (!TextUtils.isEmpty(sProxy)) {
					iType = 1;
				} else {
					boolean blFast;
					switch (this.getTelephonyNetworkType()) {
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_LTE:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						blFast = true;
						break;
					default:
						blFast = false;
						break;
					}
					iType = blFast ? 3 : 2;
				}
				break;
			}
		}

		final boolean blNetworkTypeChanged = this.networkType != iType;

		if (blNetworkTypeChanged) {
			this.networkType = iType;
			this.eventHandler.sendMessage(eventHandler.obtainMessage(ManagerEventHandler.MSG_NETWORK_TYPE, iType, 0));
		}
		
	    // 第一次加载或网络地址变化，则重新加载
	    // if first time to start NetworkManager or networkType is changed, then resolve pending hosts
		if (iType > 0) {
			if (blNetworkTypeChanged) {
				HostResolver.getInstance().resolvePendingHosts();
			} else if (iType == 2 || iType == 3) {
				final int subtype = this.getTelephonyNetworkType();
				if (subtype != this.lastSubtype) {
					HostResolver.getInstance().resolvePendingHosts();
				}
				this.lastSubtype = subtype;
			}
		}

		/* 2. check the thread count to balance speed and performance */
	    // on wifi or fast mobile connections, all worker threads are awaken
		if (iType > 2) {
			// Use all threads
			for (int i = 0; i < this.workerIdle.length; i++) {
				if (!this.workerIdle[i]) {
					this.workerIdle[i] = true;

					// in case that the worker is in waiting status
					synchronized (this.workerThreads[i]) {
						this.workerThreads[i].notifyAll();
					}
				}
			}
		}

	    // otherwise, if no worker is enabled, wake up a random one
		else {
			int iWorkingCount = this.workerIdle.length;
			for (int i = 0; i < this.workerIdle.length; i++)
				if (!this.workerIdle[i]) {
					iWorkingCount--;
				}
			if (iWorkingCount == 0) {
				// Wake up one thread
				int id = new Random(System.currentTimeMillis()).nextInt(this.workerThreads.length);

				this.workerIdle[id] = true;
				synchronized (this.workerThreads[id]) {
					this.workerThreads[id].notifyAll();
				}
			}
		}
	}

	private int getTelephonyNetworkType() {
		this.checkLoopThread();
		final TelephonyManager manager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
		return manager.getNetworkType();
	}
}
