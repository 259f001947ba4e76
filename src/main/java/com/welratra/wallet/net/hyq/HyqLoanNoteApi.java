/*
 * Describes the "hyq_loan_note" call for one loan id. Success decodes into a SuccessResult holding
 * an apply id, a list of deferred repayment ids, a term count and a repay date. The constructor
 * only sets the parameter, and getName supplies the tag under which the result is found.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

import java.util.List;

public class HyqLoanNoteApi extends MaoAPI<HyqLoanNoteApi.RequestParameter, HyqLoanNoteApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse>{
	
	public static class RequestParameter {
    	public long loan_id;
    	
    	public RequestParameter(long id) {
    		this.loan_id = id;
    	}
	}
	
	public static class SuccessResult {
		private long applyid;
		/**
		 * Null until set; the getter returns this same list, so changes made by callers affect the
		 * stored result.
		 */
		private List<Long> deferred_repayment_ids;
		private int terms;
		/**
		 * Held as a long, and its unit is not fixed by this class.
		 */
		private long repay_date;
		public long getApplyid() {
			return applyid;
		}
		public void setApplyid(long applyid) {
			this.applyid = applyid;
		}
		public List<Long> getDeferred_repayment_ids() {
			return deferred_repayment_ids;
		}
		public void setDeferred_repayment_ids(List<Long> deferred_repayment_ids) {
			this.deferred_repayment_ids = deferred_repayment_ids;
		}
		public int getTerms() {
			return terms;
		}
		public void setTerms(int terms) {
			this.terms = terms;
		}
		/**
		 * The getter is named getRepayDate while the setter is setRepay_date, so the two do not
		 * share one bean-style property name.
		 */
		public long getRepayDate() {
			return repay_date;
		}
		public void setRepay_date(long repay_date) {
			this.repay_date = repay_date;
		}
	}
	
	private MaoAPIRequest request;
	
    public static final String apiTag = "hyq_loan_note";

    public HyqLoanNoteApi(long loanId) {
    	setParameter(new RequestParameter(loanId));
    }
    
    @Override
	public String getName() {
		return apiTag;
	}
    
    @Override
    public void onResponse(MaoAPIResponse response) {
    	
    }
    
    @Override
	public void onCancelled() {
		
	}
	
	@Override
	public void onException(Exception e) {
		
	}

}
