package com.welratra.wallet.net.hyq;

public class HyqRepaymentsApi$RequestParameter {
	public int to;
	public long loan_id;
	public int limit;
	public int[] ids;
	public int[] versions;
	public long le;
	public long lt;

	public HyqRepaymentsApi$RequestParameter(int to, long loan_id, int limit,
			int[] ids, int[] versions, int le, int lt) {
		this.to = to;
		this.loan_id = loan_id;
		this.limit = limit;
		this.ids = ids;
		this.versions = versions;
		// A negative le means lt is used instead. le=-1 with lt=20 gives le 0 and lt 20, while
		// le=5 gives le 5 and lt 0.
		if (le >= 0) {
			this.le = le;
		} else {
			this.lt = lt;
		}
	}

}
