/*
 * Tags an error-code field with the string resource that describes it; runtime retention lets
 * ErrorMessages read the tag by reflection.
 */
package com.welratra.wallet.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})  
public @interface MessageId {
	
	int stringResId();
	
}
