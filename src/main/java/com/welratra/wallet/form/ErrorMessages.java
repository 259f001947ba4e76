/*
 * Maps numeric error codes to user-facing text. Static int fields tagged with MessageId are
 * scanned once by reflection into a table from code to string resource. getMessage then looks a
 * code up and loads the string through the application, with a fixed fallback text when no
 * resource is found.
 */
package com.welratra.wallet.form;

import com.welratra.wallet.common.OApplication;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class ErrorMessages {

	/**
	 * Filled on the first getMessage call and reused by every later call.
	 */
	private static HashMap<Integer, Integer> messageCodes;
	
	private ErrorMessages() {
		// Do nothing.
	}

	public static String getMessage(int code) {
		
		if (messageCodes == null) {
			Field[] fields = ErrorMessages.class.getDeclaredFields();
			messageCodes = new HashMap<Integer, Integer>();
			for (Field field : fields) {
				MessageId anno = field.getAnnotation(MessageId.class);
				if (anno != null) {
					try {
						// getInt(null) reads a static field; the table key is the field's value,
						// not its name.
						int errCode = field.getInt(null);
						messageCodes.put(errCode, Integer.valueOf(anno.stringResId()));
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}
		int resId = 0;
		try {
			// A code with no entry gives null, whose unboxing throws; the catch leaves resId at 0,
			// so the fallback text is returned.
			resId = messageCodes.get(code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (resId == 0) ? "请求数据异常" : OApplication.getApplication().getString(resId);
	}
	
}
