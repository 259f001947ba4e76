/*
 * Exceptions that ErrorCodeHandler delivers to a request when the server returns a known error
 * code. Each subclass has a fixed message, and all share ErrorCodeException as their checked base.
 */
package com.welratra.wallet.net.common;

public class ErrorCodeExceptions {

	public static class ErrorCodeException extends Exception {

		public ErrorCodeException(String detailMessage) {
			super(detailMessage);
		}

	}

	public static class AccountFrozenException extends ErrorCodeException {

		public AccountFrozenException() {
			super("Account frozen!");
		}

	}

	public static class AppVersionLowException extends ErrorCodeException {

		public AppVersionLowException() {
			super("App version low!");
		}

	}
	
	/**
	 * Delivered when no session is active, when stored credentials cannot be used, or when the
	 * auto-login response is unsuccessful.
	 */
	public static class AccountNotLoginException extends ErrorCodeException {

		public AccountNotLoginException() {
			super("Account not login and Auto login failed!");
		}

	}
	
	public static class AccountKickOutException extends ErrorCodeException {

		public AccountKickOutException() {
			super("Account Kick Out!");
		}

	}

}
