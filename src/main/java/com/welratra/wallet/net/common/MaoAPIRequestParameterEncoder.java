/*
 * Serializes a request's per-API parameters into one JSON object keyed by API name, with fastjson
 * output as the values. For example, APIs a and b, where b has no parameter, give
 * {"a":{...},"b":null}. A null or empty parameter set yields an empty byte array.
 */
package com.welratra.wallet.net.common;

import com.alibaba.fastjson.JSON;
import com.o.android.nnet.ParameterEncoder;

import java.util.Set;

public class MaoAPIRequestParameterEncoder implements ParameterEncoder<MaoAPIRequestParameter> {
	
	public MaoAPIRequestParameterEncoder()
	{
	}
	
	@Override
	public byte[] encode(MaoAPIRequestParameter parameter) {
		if(null == parameter)
			return new byte[0];
		
		Set<String> names = parameter.getAPINames();
		if(names.size() <= 0)
			return new byte[0];
		
		StringBuilder paramBuilder = new StringBuilder();
		
		paramBuilder.append("{");
		
		for(String name : names)
		{
			// A length above 1 means an entry already follows the brace, so a comma goes before
			// every entry except the first.
			if(paramBuilder.length() > 1)
				paramBuilder.append(",");
			
			paramBuilder.append("\"")
						.append(name)
						.append("\":");
			
			Object p = parameter.getAPIParameter(name);
			if(p == null)
				paramBuilder.append("null");
			else
			{
				try
				{
					paramBuilder.append(JSON.toJSONString(p));
				}
				catch(Exception e)
				{
					throw new IllegalArgumentException("Cannot encode parameter " + name, e);
				}
			}
		}
		
		paramBuilder.append("}");
		// getBytes() with no argument uses the platform's default charset.
		return paramBuilder.toString().getBytes();
	}

}
