/*
 * Maps each API name to its parameter object for one batched request; setting the same name again
 * replaces the earlier value, and the encoder walks the key set.
 */
package com.welratra.wallet.net.common;

import java.util.HashMap;
import java.util.Set;

public class MaoAPIRequestParameter {
	private final HashMap<String, Object> mAPIParams;
	
	public Set<String> getAPINames()
	{
		return mAPIParams.keySet();
	}
	
	public Object getAPIParameter(String name)
	{
		return mAPIParams.get(name);
	}
	
	public void setAPIParameter(String name, Object parameter)
	{
		mAPIParams.put(name , parameter);
	}
	
	public MaoAPIRequestParameter()
	{
		mAPIParams = new HashMap<String, Object>();
	}
}
