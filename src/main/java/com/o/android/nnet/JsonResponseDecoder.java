/*
 * Decodes a response body as UTF-8 text and maps it to the requested type: String gets the raw
 * text, a List type is parsed as an array with fastjson, and anything else is parsed as one
 * object.
 */
package com.o.android.nnet;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class JsonResponseDecoder implements ResponseDecoder {

	public static final JsonResponseDecoder INSTANCE = new JsonResponseDecoder();

	@SuppressWarnings("unchecked")
	@Override
	public final <T> T decode(final ByteBuilder response, final Class<T> responseType) {
		final String text = response.toString();
		if(String.class.isAssignableFrom(responseType)) {
			return (T) text;
		} else if(List.class.isAssignableFrom(responseType)) {
			// The element class is read from the type's generic superclass, so responseType must
			// be a class that extends a list with a concrete element type, for example class Items
			// extends ArrayList<Item>.
			ParameterizedType superClass = (ParameterizedType) responseType.getGenericSuperclass(); 
			Class<?> genericClass = (Class<?>) superClass.getActualTypeArguments()[0]; 
			return (T) JSON.parseArray(text, genericClass);
		} else {
			return JSON.parseObject(text, responseType);
		}
	}

}
