/*
 * Turns server error codes for a frozen account, an outdated app version, a lost login or a
 * kick-out into exceptions on the failing request, logouts and observer callbacks, all held in one
 * singleton. MaoAPIRequest passes each failed single-API response to handleErrorCode. For a lost
 * login with a stored password, the request is queued and autoLogin runs; on success it retries
 * the queued requests, and otherwise it fails them and logs out. Notifications that no observer
 * handles stay in a pending map and are replayed when an observer is added or after a failed
 * auto-login.
 */
package com.welratra.wallet.net.common;

import android.text.TextUtils;

import com.welratra.wallet.common.OnFinishedListener;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.account.LoginApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ErrorCodeHandler {
	
	private static ErrorCodeHandler sInstance = new ErrorCodeHandler();
	
	private ErrorCodeHandler()
	{
		
	}
	
	public static ErrorCodeHandler getInstance()
	{
		return sInstance;
	}
	
	enum AutoLoginStatus
	{
		PENDING,
		RUNNING
	}
	
	/**
	 * RUNNING while a login request is in flight, so further lost-login errors only join the retry
	 * list instead of starting a second login; both autoLogin callbacks that reset it set it back
	 * to PENDING.
	 */
	AutoLoginStatus mAutoLoginStatus = AutoLoginStatus.PENDING;
	
	/**
	 * Requests waiting for the auto-login outcome; it is emptied after every response or
	 * exception.
	 */
	List<MaoAPIRequest> mRetryRequestList = new ArrayList<>();
	
	Set<ErrorCodeObserver> mErrorCodeObservers = new HashSet<>();
	
	/**
	 * Error codes whose notification no observer has accepted yet, keyed by code so a repeated
	 * code keeps only its latest message.
	 */
	Map<Integer, String> mPendingErrorMap = new HashMap<>();
	
	/**
	 * Returns true when the code is one of the handled cases, which tells MaoAPIRequest to
	 * withhold the response from its own listener; request may be null when pushError is used.
	 */
	public boolean handleErrorCode(final MaoAPIRequest request, final int errorCode, final String errorMsg)
	{
		switch (errorCode)
		{
		case ResultCode.USER_ACCOUNT_FREEZED: // account frozen
			if(request != null)
				request.deliverException(new ErrorCodeExceptions.AccountFrozenException());
			if(SessionController.getInstance().isSessionActive())
				SessionController.getInstance().logout(new OnFinishedListener() {
					
					@Override
					public void onFinished() {
						notifyError2Observer(errorCode, errorMsg, false);
					}
				});
			else
				notifyError2Observer(errorCode, errorMsg, false);

			return true;
		case ResultCode.USER_NO_LONGIN: // not logged in
			if(SessionController.getInstance().isSessionActive())
			{
				Account account = AccountSet.getInstance().getCurrentAccount();
				// Auto-login is attempted only for login type 0 with a non-empty stored password,
				// because autoLogin resends the account's country code, phone and password.
				if(account.getLoginType() == 0 && !TextUtils.isEmpty(account.getPassword()))
				{
					// Stored before the login attempt so that, if it fails,
					// notifyAllError2Observer replays this error after logout.
					mPendingErrorMap.put(errorCode, errorMsg);
					if(request != null)
						mRetryRequestList.add(request);
					if(mAutoLoginStatus == AutoLoginStatus.PENDING)
						autoLogin();
				}
				else
				{
					if(request != null)
						request.deliverException(new ErrorCodeExceptions.AccountNotLoginException());
					SessionController.getInstance().logout(new OnFinishedListener() {
						
						@Override
						public void onFinished() {
							notifyError2Observer(errorCode, errorMsg, false);
						}
					});
				}
			}
			else
			{
				if(request != null)
					request.deliverException(new ErrorCodeExceptions.AccountNotLoginException());
			}

			return true;
		case ResultCode.APP_VERSION_LOW: // app version too low
			if(request != null)
				request.deliverException(new ErrorCodeExceptions.AppVersionLowException());
			notifyError2Observer(errorCode, errorMsg, false);
			return true;
		// When no session is active, the kick-out only fails the request and no observer is told.
		case ResultCode.ALIVE_LOGINING_OTHER: // kicked out
		case ResultCode.ALIVE_LOGIN_OTHER:
			if(request != null)
				request.deliverException(new ErrorCodeExceptions.AccountKickOutException());
			if(SessionController.getInstance().isSessionActive())
			{
				SessionController.getInstance().logout(new OnFinishedListener() {
					
					@Override
					public void onFinished() {
						notifyError2Observer(errorCode, errorMsg, false);
					}
				});
			}
			return true;
		}
		
		return false;
	}
	
	public void pushError(int errorCode, String errorMsg)
	{
		handleErrorCode(null, errorCode, errorMsg);
	}
	
	/**
	 * With manual false, the result also updates the pending map. Manual calls come from
	 * notifyAllError2Observer while it iterates that map, so they must not change it.
	 */
	boolean notifyError2Observer(int errorCode, String errorMsg, boolean manual)
	{
		boolean handled = false;
		switch (errorCode)
		{
		case ResultCode.USER_ACCOUNT_FREEZED:
			for(ErrorCodeObserver observer : mErrorCodeObservers)
			{
				// The observer is called before the OR, so every observer runs even after an
				// earlier one has returned true.
				handled = observer.onAccountFrozen(errorMsg) || handled;
			}
			break;
		case ResultCode.APP_VERSION_LOW:
			for(ErrorCodeObserver observer : mErrorCodeObservers)
			{
				handled = observer.onAppVersionLow(errorMsg) || handled;
			}
			break;
		case ResultCode.USER_NO_LONGIN:
			for(ErrorCodeObserver observer : mErrorCodeObservers)
			{
				// Lost-login and kick-out notices reach only observers that also implement the
				// private interface.
				if(observer instanceof PrivateErrorCodeObserver)
					handled = ((PrivateErrorCodeObserver)observer).onAccountNotLogin(errorMsg) || handled;
			}
			break;
		case ResultCode.ALIVE_LOGINING_OTHER:
		case ResultCode.ALIVE_LOGIN_OTHER:
			for(ErrorCodeObserver observer : mErrorCodeObservers)
			{
				if(observer instanceof PrivateErrorCodeObserver)
					handled = ((PrivateErrorCodeObserver)observer).onAccountKickOut(errorMsg) || handled;
			}
			break;
		}
		
		if(!manual)
		{
			if(handled)
				mPendingErrorMap.remove(errorCode);
			else
				mPendingErrorMap.put(errorCode, errorMsg);
		}
		
		return handled;
	}
	
	void notifyAllError2Observer()
	{
		if(mPendingErrorMap.isEmpty() || mErrorCodeObservers.isEmpty())
			return;
		
		// Handled codes are collected and removed after the loop, because removing them during the
		// entrySet iteration would throw ConcurrentModificationException.
		Set<Integer> handledPendingErrors = new HashSet<>();
		for(Map.Entry<Integer, String> entry : mPendingErrorMap.entrySet())
		{
			if(notifyError2Observer(entry.getKey(), entry.getValue(), true))
			{
				handledPendingErrors.add(entry.getKey());
			}
		}
		
		for(Integer errorCode : handledPendingErrors)
		{
			mPendingErrorMap.remove(errorCode);
		}
	}
	
	/**
	 * Logs in again with the current account's stored phone credentials and then settles every
	 * queued request, either by retrying it or by delivering the failure to it.
	 */
	void autoLogin()
	{
		mAutoLoginStatus = AutoLoginStatus.RUNNING;
		Account account = AccountSet.getInstance().getCurrentAccount();
		String countryCode = account.getCountryCode();
		String phone = account.getPhone();
		String password = account.getPassword();
		
		LoginApi.LoginParameter parameter = new LoginApi.LoginParameter();
		parameter.country_code = countryCode;
		parameter.phone = phone;
		parameter.password = password;
		LoginApi api = new LoginApi();
		api.setParameter(parameter);
		
		MaoAPIRequest request = new MaoAPIRequest();
		request.addAPI(api);
		request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
			
			@Override
			public void onResponse(MaoAPIResponse response) {
				if(response.isSuccess())
				{
					// The pending lost-login notice is dropped, so observers never hear of a login
					// that recovered.
					mPendingErrorMap.remove(ResultCode.USER_NO_LONGIN);
					for(MaoAPIRequest request : mRetryRequestList)
					{
						request.retry();
					}
				}
				else
				{
					for(MaoAPIRequest request : mRetryRequestList)
					{
						request.deliverException(new ErrorCodeExceptions.AccountNotLoginException());
					}
					SessionController.getInstance().logout(new OnFinishedListener() {
						
						@Override
						public void onFinished() {
							notifyAllError2Observer();
						}
					});
				}
				mRetryRequestList.clear();
				mAutoLoginStatus = AutoLoginStatus.PENDING;
			}
			
			@Override
			public void onException(Exception e) {
				for(MaoAPIRequest request : mRetryRequestList)
				{
					request.deliverException(e);
				}
				SessionController.getInstance().logout(new OnFinishedListener() {
					
					@Override
					public void onFinished() {
						notifyAllError2Observer();
					}
				});
				mRetryRequestList.clear();
				mAutoLoginStatus = AutoLoginStatus.PENDING;
			}
			
			@Override
			public void onCancelled() {
				
			}
		});
		request.send();
	}
	
	/**
	 * A newly added observer immediately receives errors raised while no observer was listening.
	 */
	public void addErrorCodeObserver(ErrorCodeObserver observer)
	{
		mErrorCodeObservers.add(observer);
		notifyAllError2Observer();
	}
	
	public void removeErrorCodeObserver(ErrorCodeObserver observer)
	{
		mErrorCodeObservers.remove(observer);
	}
	
	public interface ErrorCodeObserver
	{
		boolean onAccountFrozen(String errorMsg);
		boolean onAppVersionLow(String errorMsg);
	}
	
	/**
	 * Observers that also handle lost-login and kick-out notices; plain observers get only
	 * frozen-account and version notices.
	 */
	public interface PrivateErrorCodeObserver extends ErrorCodeObserver
	{
		boolean onAccountNotLogin(String errorMsg);
		boolean onAccountKickOut(String errorMsg);
	}

}
