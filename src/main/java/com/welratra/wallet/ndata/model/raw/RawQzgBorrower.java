/*
 * Defines a Realm-stored borrower record: a linked user, fromId, amount, phone, rate, lifetime,
 * repayment type, and text fields for a message, an image, a reason for refusing and a credit
 * report. Rows are kept in the per-user database file named from the account id, and the Query and
 * Update helpers open it with DefaultSchema and the argument 9. loadReference copies a row into a
 * new standalone instance, copying the linked user through RawUserRealMini.loadReference and
 * deriving fromId from that copied user instead of the stored value.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawQzgBorrower extends RealmObject {

	private long id;
	/**
	 * Link to a user row; loadReference copies it and then reads its id to fill fromId.
	 */
	private RawUserRealMini user;
	/**
	 * Stored separately from user; in a loadReference copy it always equals the copied user's id.
	 */
	private long fromId;
	private double amount;
	private String phone;
	private double interestRate;
	private int lifetime;
	private int repaymentType;
	private String message;
	private String image;
	private String reasonForRefusing;
	private String creditReport;

	/**
	 * 获取条件查询类
	 */
	public static Query createQuery(final Context context, final Account self) {
		return new Query(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * 获取条件更新类
	 */
	public static Update createUpdate(final Context context, final Account self) {
		return new Update(context, Model.getDefaultDbFilenameByUserId(self.getId()));
	}

	/**
	 * Null in gives null out; RawOrder.loadReference calls this to copy an order's borrower.
	 */
	public static Object loadReference(final RawQzgBorrower raw) {

		if (raw == null) {
			return null;
		}

		final RawQzgBorrower copy = new RawQzgBorrower();

		copy.id = raw.getId();
		copy.user = (RawUserRealMini) RawUserRealMini.loadReference(raw.getUser());
		// fromId is taken from the copied user, not from raw.getFromId(), so this needs the copied
		// user to be non-null and the copy ignores any stored fromId that differs.
		copy.fromId = copy.user.getId();
		// The remaining fields are copied one by one through getters; Strings are shared as
		// references, which is fine since Java Strings are immutable.
		copy.amount = raw.getAmount();
		copy.phone = raw.getPhone();
		copy.interestRate = raw.getInterestRate();
		copy.lifetime = raw.getLifetime();
		copy.repaymentType = raw.getRepaymentType();
		copy.message = raw.getMessage();
		copy.image = raw.getImage();
		copy.reasonForRefusing = raw.getReasonForRefusing();
		copy.creditReport = raw.getCreditReport();

		return copy;

	}

	//region direct fields

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public RawUserRealMini getUser() {
		return user;
	}

	public void setUser(RawUserRealMini user) {
		this.user = user;
	}

	public long getFromId() {
		return fromId;
	}

	public void setFromId(final long fromId) {
		this.fromId = fromId;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public String getImage() {
		return image;
	}

	public void setImage(final String image) {
		this.image = image;
	}

	public String getReasonForRefusing() {
		return reasonForRefusing;
	}

	public void setReasonForRefusing(final String reasonForRefusing) {
		this.reasonForRefusing = reasonForRefusing;
	}

	public String getCreditReport() {
		return creditReport;
	}

	public void setCreditReport(final String creditReport) {
		this.creditReport = creditReport;
	}

	//endregion

	public static class Query extends RealmQuery<RawQzgBorrower> {

		Query(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}

	public static class Update extends RealmUpdate<RawQzgBorrower> {

		Update(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}
}
