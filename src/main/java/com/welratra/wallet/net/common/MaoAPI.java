/*
 * Base for one named API call inside a batched request. MaoAPIRequest reads its name, parameter
 * and needSSL flag, and the response decoder calls decodeSuccessResult or decodeFailureResult,
 * which pick the result types from the subclass's own generic type arguments.
 */
package com.welratra.wallet.net.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class MaoAPI<Parameter, SuccessResult, FailureResult> {
	
	private Parameter mParameter = null;
	
	public SuccessResult mSuccessResult = null;
	protected FailureResult mFailureResult = null;
	
	/**
	 * Returning true from any API makes the whole request use the secure server.
	 */
	public boolean needSSL()
	{
		return false;
	}
	
	public boolean makeFakeResult()
	{
		return false;
	}
	
	public MaoAPI()
	{
	}
	
	public abstract String getName();
	
	public final Parameter getParameter() {
		return mParameter;
	}

	public final void setParameter(Parameter mParameter) {
		this.mParameter = mParameter;
	}

	public final SuccessResult getSuccessResult() {
		return mSuccessResult;
	}

	public final FailureResult getFailureResult() {
		return mFailureResult;
	}
	
	@SuppressWarnings("unchecked")
	public void decodeSuccessResult(JSONObject data) throws MaoAPIBeans.Feed.UnknownTypeException, IllegalAccessException, InstantiationException {
		decodeSuccessResult(data, (Class<SuccessResult>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[1]);
	}
	
	@SuppressWarnings("unchecked")
	public void decodeSuccessResult(JSONObject data, Class<SuccessResult> resultClass) throws IllegalAccessException, InstantiationException {
		// For lists, the element type comes from resultClass's own generic superclass. This
		// requires a concrete subclass of a parameterized list with a no-argument constructor; the
		// elements are copied from the JSON array named after the API.
		if(List.class.isAssignableFrom(resultClass))
		{
			Class<?> elementClass = (Class<?>)((ParameterizedType)resultClass.getGenericSuperclass()).getActualTypeArguments()[0];
			List<?> items = JSONArray.parseArray(data.getJSONArray(getName()).toJSONString(), elementClass);
			mSuccessResult = resultClass.newInstance();
			for(int i = 0; i < items.size(); i++)
				((List<Object>)mSuccessResult).add(items.get(i));
		}
		else if(String.class.equals(resultClass))
		{
			mSuccessResult = (SuccessResult) data.getString(getName());
		}
		else if(Double.class.equals(resultClass))
		{
			mSuccessResult = (SuccessResult) data.getDouble(getName());
		}
		else if(Long.class.equals(resultClass))
		{
			mSuccessResult = (SuccessResult) data.getLong(getName());
		}
		else if(Integer.class.equals(resultClass))
		{
			mSuccessResult = (SuccessResult) data.getInteger(getName());
		}
		else if(Boolean.class.equals(resultClass))
		{
			mSuccessResult = (SuccessResult) data.getBoolean(getName());
		}
		else if(Void.class.equals(resultClass))
		{
			mSuccessResult = null;
		}
		else
		{
			mSuccessResult = JSON.parseObject(data.getJSONObject(getName()).toJSONString(), resultClass);
		}
	}
	
	@SuppressWarnings("unchecked")
	public void decodeFailureResult(JSONObject data) {
        // Type argument 2 is the failure class, parsed from the whole data object rather than from
        // a field named after the API.
        Class<FailureResult> failureClass = (Class<FailureResult>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[2];
        mFailureResult = JSON.parseObject(data.toJSONString(), failureClass);
	}
}
