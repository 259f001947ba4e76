/*
 * Base request with a one-way lifecycle: CREATED, then SENDING, then FINISHED, FAILED or CANCELING
 * followed by CANCELED. Settings may change only while CREATED and only on the constructing
 * thread. send places the request on the manager's dispatcher backlog. Worker threads report back
 * through the deliver methods, which post to a RequestHandler. The handler then calls onResponse,
 * onException or onProgress on the constructing thread. It does so only while the request is
 * SENDING.
 */
package com.o.android.nnet;

import android.os.Handler;

import com.o.android.util.EventDispatcher;

import java.lang.reflect.ParameterizedType;

/**
 * {@link NetworkRequest} is packet of data that is to send to or received from the server.
 * 
 * @param Parameter
 *            type of the parameter
 * @param Response
 *            class presenting the response
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class NetworkRequest<Parameter, Response> {

	// These what-codes are the ones RequestHandler switches on: 0 response, 1 exception, 2
	// progress.
	public static final int MSG_ON_RESPONSE = 0;
	public static final int MSG_ON_EXCEPTION = MSG_ON_RESPONSE + 1;
	public static final int MSG_ON_PROGRESS = MSG_ON_EXCEPTION + 1;
	public static final int MSG_CANCEL_IMMADIATE = 10;

	// Every state change and every listener callback must run on this thread, or checkThread
	// throws.
	private final long mThreadId;
	private RetryStrategy mRetryStrategy;
	public final EventDispatcher<ResponseListener, NetworkRequest<Parameter, Response>> StateChanged;
	// Volatile because worker threads read it in deliverResponse while the owning thread may
	// change it.
	volatile RequestState mState;
	private int mConnectTimeout;
	private int mReadTimeout;
	private Parameter mParameter;
	private ParameterEncoder mParameterEncoder;
	private ResponseDecoder mMessageDecoder;
	private ProgressListener mProgressListener;
	private ResponseCallback<Response> mResponseListener;
	private Handler mHandler;

	protected final void checkThread() {
		if (this.mThreadId != Thread.currentThread().getId())
			throw new IllegalThreadStateException();
	}

	// Configuration is frozen once send moves the state away from CREATED.
	protected final void checkModifiable() {
		this.checkThread();
		if (this.mState != RequestState.CREATED)
			throw new IllegalStateException();
	}

	/**
	 * Return true if the request can only work with {@link NetworkManager} of {@link ManagerState#ACTIVATED}.
	 * <p>
	 * The default implemenation always returns true, i.e., it can only work with ACTIVATED {@link NetworkManager}.
	 */
	public boolean canWorkWithActivatedManagerOnly() {
		return true;
	}

	/**
	 * Create a {@link NetworkRequest} with default settings. The sub-class can customize settings of the request at
	 * construction.
	 */
	public NetworkRequest() {
		this.mThreadId = Thread.currentThread().getId();
		this.mRetryStrategy = null;
		this.StateChanged = new EventDispatcher<ResponseListener, NetworkRequest<Parameter, Response>>(this);
		this.mState = RequestState.CREATED;
		// Defaults: connect 10000 and read 30000.
		this.mConnectTimeout = 1000 * 10;
		this.mReadTimeout = 1000 * 30;
		this.mParameter = null;
		this.mParameterEncoder = null;
		this.mMessageDecoder = JsonResponseDecoder.INSTANCE;
		this.mProgressListener = null;
		this.mResponseListener = null;
		// RequestHandler calls Handler's no-argument constructor, which binds to this thread's
		// Looper. The constructing thread therefore needs a prepared Looper.
		this.mHandler = new RequestHandler(this);
	}

	public final RetryStrategy getRetryStrategy() {
		return this.mRetryStrategy;
	}

	public final void setRetryStrategy(RetryStrategy retryStrategy) {
		this.checkModifiable();
		this.mRetryStrategy = retryStrategy;
	}

	public final RequestState getState() {
		return this.mState;
	}

	// Any step not listed below throws IllegalArgumentException. That includes a second terminal
	// call, such as onException after FINISHED.
	private void setState(RequestState newState) {
		this.checkThread();

		// Check whether the state transform is allowed and do state transition
		boolean allow = false;
		switch (this.mState) {
			// CREATED -> SENDING
			case CREATED:

				allow = newState == RequestState.SENDING;
				break;

			// SENDING -> FINISHED | FAILED | CANCELING
			case SENDING:

				allow = newState == RequestState.FINISHED || newState == RequestState.FAILED || newState == RequestState.CANCELING;
				break;

			// CANCELING -> CANCELED
			case CANCELING:
				allow = newState == RequestState.CANCELED;
				break;

			default:
				break;
		}

		if (allow) {
			this.mState = newState;
			// Listeners are notified after the assignment, so they see the new state.
			this.StateChanged.notifyListeners();
		} else {
			throw new IllegalArgumentException(this.mState.toString() + " -> " + newState.toString());
		}
	}

	public final int getConnectTimeout() {
		return this.mConnectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.checkModifiable();
		this.mConnectTimeout = connectTimeout;
	}

	public final int getReadTimeout() {
		return this.mReadTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.checkModifiable();
		this.mReadTimeout = readTimeout;
	}

	public final Parameter getParameter() {
		return this.mParameter;
	}

	public final void setParameter(Parameter parameter) {
		this.checkModifiable();
		this.mParameter = parameter;
	}

	public final ParameterEncoder getParameterEncoder() {
		return this.mParameterEncoder;
	}

	public final void setParameterEncoder(ParameterEncoder parameterEncoder) {
		this.checkModifiable();
		this.mParameterEncoder = parameterEncoder;
	}

	public final ResponseDecoder getMessageDecoder() {
		return this.mMessageDecoder;
	}

	public final void setResponseDecoder(ResponseDecoder messageDecoder) {
		this.checkModifiable();
		this.mMessageDecoder = messageDecoder;
	}

	public final void setProgressListener(ProgressListener listener) {
		this.checkModifiable();
		this.mProgressListener = listener;
		// 20 * 6000 = 120000, replacing any earlier read timeout; a setReadTimeout call made
		// afterwards wins.
		this.setReadTimeout(20 * 6000);
	}

	protected void onProgress(int percentage) {
		this.checkThread();
		if (this.mProgressListener != null) {
			this.mProgressListener.onProgress(percentage);
		}
	}

	public final void setResponseListener(ResponseCallback<Response> listener) {
		this.checkModifiable();
		this.mResponseListener = listener;
	}

	@SuppressWarnings("unchecked")
	public void onResponse(Response response) {
		this.checkThread();
		if (this.mResponseListener != null) {
			this.mResponseListener.onResponse(response);
			this.mResponseListener = null;
		}
		this.mProgressListener = null;

		// The state changes after the listener runs; if the listener throws, the request stays
		// SENDING.
		this.setState(RequestState.FINISHED);
	}

	public void onException(Exception exception) {
		this.checkThread();
		if (this.mResponseListener != null) {
			this.mResponseListener.onException(exception);
			this.mResponseListener = null;
		}
		this.mProgressListener = null;

		this.setState(RequestState.FAILED);
	}

	protected void onCancelled() {
		this.checkThread();
		if (this.mResponseListener != null) {
			this.mResponseListener.onCancelled();
			this.mResponseListener = null;
		}
		this.mProgressListener = null;

		this.setState(RequestState.CANCELED);
	}

	public final void send() {
		// A second send fails here, because the state is no longer CREATED.
		this.checkModifiable();

		// Set state
		this.setState(RequestState.SENDING);

		// Dispatch to worker thread.
		try {
			// getDispatcher throws ManagerNotReadyException until the manager's run has built the
			// queue. A null instance throws NullPointerException. Both reach the catch below.
			final RequestQueue queue = NetworkManager.getInstance().getDispatcher();
			// The backlog has its own lock; the queue's monitor is then used only to wake waiting
			// workers.
			synchronized (queue.backlog) {
				queue.backlog.offer(this);
			}

			synchronized (queue) {
				queue.notifyAll();
			}
		} catch (Exception e) {
			// Errors are posted rather than thrown, so the listener gets onException later on this
			// thread while the state is still SENDING.
			this.deliverException(e);
		}
	}

	// Unlike send, this checks neither thread nor state, so a worker can re-queue a request that
	// is still SENDING.
	public final void retry() {
		try {
			NetworkManager.getInstance().getDispatcher().enqueue(this);
		} catch (Exception e) {
			this.deliverException(e);
		}
	}

	public final void retryDelayed(long delay) {
		try {
			final RequestQueue dispatcher = NetworkManager.getInstance().getDispatcher();
			// The request travels as the message object with what 0 and reaches the dispatcher's
			// handler after the delay.
			dispatcher.handler.sendMessageDelayed(dispatcher.handler.obtainMessage(0, this), delay);
		} catch (Exception e) {
			this.deliverException(e);
		}
	}

	private final void cancel() {
		this.checkThread();
		// Only a SENDING request can be cancelled; in other states nothing changes.
		if (this.mState == RequestState.SENDING) {
			this.setState(RequestState.CANCELING);
		}
	}

	public final void cancelSync() {
		this.cancel();
		if (this.mState == RequestState.CANCELING) {
			// The request reaches CANCELED at once. Any message that RequestHandler receives later
			// finds a state other than SENDING or CANCELING and is dropped.
			this.onCancelled();
		}
	}

	public void deliverResponse(ByteBuilder bytes) {
		try {
			Response response = null;
			// The response class is the second type argument of the direct generic superclass. For
			// HttpGetRequest that is String from FormRequest<QueryParameter, String>. A subclass
			// without its own type arguments fails this cast, and the failure goes to
			// deliverException.
			final Class<Response> clazz =
			    (Class<Response>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
			// Decoding is skipped unless the request is SENDING; the null that is then posted is
			// ignored or turned into onCancelled by RequestHandler.
			if (this.mState == RequestState.SENDING) {
				response = this.mMessageDecoder.decode(bytes, clazz);
			}

			this.mHandler.sendMessage(this.mHandler.obtainMessage(NetworkRequest.MSG_ON_RESPONSE, response));
		} catch (Exception e) {
			this.deliverException(e);
		}
	}

	public void deliverException(Exception e) {
		this.mHandler.sendMessage(this.mHandler.obtainMessage(NetworkRequest.MSG_ON_EXCEPTION, e));
	}

	public void deliverProgress(int progress) {
		// The percentage goes in arg1, which RequestHandler passes to onProgress.
		this.mHandler.sendMessage(this.mHandler.obtainMessage(NetworkRequest.MSG_ON_PROGRESS, progress, 0));
	}
}
