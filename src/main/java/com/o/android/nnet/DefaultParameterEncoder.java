/*
 * Turns a request parameter into bytes in one of two shapes. A Map becomes a brace-wrapped list of
 * 'key':value pairs, and any other object becomes a key=value&... string built from its public
 * instance fields. Values that aren't plain strings are serialized with fastjson and then
 * URL-encoded as UTF-8.
 */
package com.o.android.nnet;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public final class DefaultParameterEncoder implements ParameterEncoder<Object> {

	@Override
	public final byte[] encode(Object parameter) {
		// Null yields an empty array rather than an error.
		if(parameter == null) {
			return new byte[0];
		} else {
			Field[] lst;
			StringBuilder builder = new StringBuilder();

			if(parameter instanceof Map) {
				// 取数据
				builder.append("{");

				Map m = (Map) parameter;
				Iterator<Map.Entry> entries = m.entrySet().iterator();
				while (entries.hasNext()) {
					Map.Entry entry = entries.next();

					Object k = entry.getKey();
					// Pairs with a null key are skipped entirely.
					if(k == null) continue;

					// A length above 1 means a pair already follows the brace, so a comma is
					// needed. For example, {a=1, b=2} gives {'a':1,'b':2}, each value being the
					// URL-encoded JSON text.
					if(builder.length() > 1) builder.append(",");
					builder.append("'");
					builder.append(k.toString());
					builder.append("':");

					Object v = entry.getValue();
					if(v == null) {
						builder.append("null");
					} else {
						try {
							builder.append(URLEncoder.encode(JSON.toJSONString(v), "UTF-8"));
						} catch (Exception e) {
							// ignore here
						}
					}
				}

				builder.append("}");
			} else {
				lst = parameter.getClass().getFields();
				for (int i = 0; i < lst.length; i++) {
					Field field = lst[i];
					int mod = field.getModifiers();
					// Final and static fields are left out, so constants never appear in the
					// output.
					if(Modifier.isFinal(mod) || Modifier.isStatic(mod)) continue;
					try {
						field.setAccessible(true);
						Object v = field.get(parameter);
						// Null fields are omitted rather than sent empty.
						if(v != null) {
							if(builder.length() > 0) builder.append("&");
							builder.append(field.getName());
							builder.append("=");
							// Strings skip fastjson so they aren't wrapped in JSON quotes; for
							// example, name="a b" becomes name=a+b.
							if(v instanceof String) {
								builder.append(URLEncoder.encode((String) v, "UTF-8"));
							} else {
								builder.append(URLEncoder.encode(JSON.toJSONString(v), "UTF-8"));
							}
						}
					} catch (Exception e) {
						// ignore here
					}
				}
			}
			return builder.toString().getBytes();
		}
	}

}
