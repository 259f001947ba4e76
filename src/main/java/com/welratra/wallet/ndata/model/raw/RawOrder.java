/*
 * Defines a Realm-stored order linking a lender record and a borrower record, plus a shop id,
 * amount, rate, lifetime, repayment type, status and three time stamps. Rows live in the per-user
 * database file picked from the account id, which both the Query and Update helpers open with
 * DefaultSchema and the argument 9. loadReference builds a standalone copy: plain fields are read
 * through getters, and the lender and borrower are copied by their own loadReference methods, so
 * the result holds no managed objects from the source row. The copy is therefore only as complete
 * as those nested copies are.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawOrder extends RealmObject {

	private long id;
	private int type;
	private String encryptedId;
	/**
	 * Reference fields: Realm stores these as links to rows of their own classes rather than
	 * inline values.
	 */
	private RawQzgLender lender;
	private RawQzgBorrower borrower;
	private long shopId;

	private double amount;
	private double interestRate;
	private int lifetime;
	private int repaymentType;
	private int status;

	private long createdTime;
	private long updatedTime;
	private long expiredTime;

	/**
	 * 获取条件查询类
	 */
	public static Query createQuery(final Context context, final Account self) {
		// Uses only self.getId(), so self must be non-null.
		return new Query(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * 获取条件更新类
	 */
	public static Update createUpdate(final Context context, final Account self) {
		return new Update(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * Null in gives null out; otherwise every field, including both links, is copied into a new
	 * instance.
	 */
	public static Object loadReference(final RawOrder raw) {

		if (raw == null) {
			return null;
		}

		final RawOrder copy = new RawOrder();

		copy.id = raw.getId();
		copy.encryptedId = raw.getEncryptedId();
		copy.type = raw.getType();
		// The nested loadReference returns Object, hence the cast; a null lender passes to it and
		// comes back as whatever that method returns for null.
		copy.lender = (RawQzgLender) RawQzgLender.loadReference(raw.getLender());
		// Same pattern as the lender line: the borrower is copied deeply, not shared with the
		// source row.
		copy.borrower = (RawQzgBorrower) RawQzgBorrower.loadReference(raw.getBorrower());
		copy.shopId = raw.getShopId();
		copy.amount = raw.getAmount();
		copy.interestRate = raw.getInterestRate();
		copy.lifetime = raw.getLifetime();
		copy.repaymentType = raw.getRepaymentType();
		copy.createdTime = raw.getCreatedTime();
		copy.status = raw.getStatus();
		copy.updatedTime = raw.getUpdatedTime();
		copy.expiredTime = raw.getExpiredTime();

		return copy;

	}

	//region direct fields

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getEncryptedId() {
		return encryptedId;
	}

	public void setEncryptedId(String encryptedId) {
		this.encryptedId = encryptedId;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(final long shopId) {
		this.shopId = shopId;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(double interestRate) {
		this.interestRate = interestRate;
	}

	public int getLifetime() {
		return lifetime;
	}

	public void setLifetime(int lifetime) {
		this.lifetime = lifetime;
	}

	public int getRepaymentType() {
		return repaymentType;
	}

	public void setRepaymentType(int repaymentType) {
		this.repaymentType = repaymentType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public long getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(long updatedTime) {
		this.updatedTime = updatedTime;
	}

	public long getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(long expiredTime) {
		this.expiredTime = expiredTime;
	}

	//endregion

	//region reference fields

	public RawQzgLender getLender() {
		return lender;
	}

	public void setLender(RawQzgLender lender) {
		this.lender = lender;
	}

	public RawQzgBorrower getBorrower() {
		return borrower;
	}

	public void setBorrower(RawQzgBorrower borrower) {
		this.borrower = borrower;
	}

	//endregion

	public static class Query extends RealmQuery<RawOrder> {

		Query(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}

	public static class Update extends RealmUpdate<RawOrder> {

		Update(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}
}
