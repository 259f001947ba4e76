/*
 * Declares the qzg_submit_info call, which sends a version, a type and a list of named items, each
 * holding a list of string values. Success is a list of file_id and file_name pairs. The
 * constructor packs its three arguments into a RequestParameter for setParameter.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

import java.util.ArrayList;

public class QzgSubmitInfoApi extends MaoAPI<QzgSubmitInfoApi.RequestParameter, QzgSubmitInfoApi.SuccessResult, CommonError>{

	/**
	 * One submitted entry: a name paired with a list of string values, so one name can carry
	 * several values.
	 */
	public static class SubmitItemData{
		public String name;
		public ArrayList<String> value;
		
		public SubmitItemData(String name, ArrayList<String> value){
			this.name = name;
			this.value = value;
		}
	}
	
	public static class ResultItemData{
		public String file_id;
		public String file_name;
	}

	public static class SuccessResult extends ArrayList<ResultItemData>{

		
	}
	
	public static class RequestParameter {
		public int version;
		public long type;
		public ArrayList<SubmitItemData> items ;
		
		public RequestParameter(int version, long type, ArrayList<SubmitItemData> items){
			this.version = version;
			this.type = type;
			this.items = items;
		}
	}
	
	public QzgSubmitInfoApi(int version, long type, ArrayList<SubmitItemData> items) {
		super();
		setParameter(new RequestParameter(version, type, items));
	}

	@Override
	public String getName() {
		return "qzg_submit_info";
	}

}
