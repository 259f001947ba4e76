/*
 * Defines a Realm-stored lender record: a linked user, fromId, shop id, phone, amount, rate,
 * lifetime, repayment type and a credit report string. Rows sit in the per-user database file
 * built from the account id, and the Query and Update helpers both open it with DefaultSchema and
 * the argument 9. loadReference makes a standalone copy, copying the user link through
 * RawUserRealMini.loadReference and setting fromId from that copied user.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawQzgLender extends RealmObject {

	private long id;
	private RawUserRealMini user;
	/**
	 * In a loadReference copy this always equals the copied user's id, whatever value was stored.
	 */
	private long fromId;
	private long shopId;
	private String phone;
	private double amount;
	private double interestRate;
	private int lifetime;
	private int repaymentType;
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
	 * Null in gives null out; RawOrder.loadReference uses this to copy an order's lender.
	 */
	public static Object loadReference(final RawQzgLender raw) {

		if (raw == null) {
			return null;
		}

		final RawQzgLender copy = new RawQzgLender();

		copy.id = raw.getId();
		copy.user = (RawUserRealMini) RawUserRealMini.loadReference(raw.getUser());
		// Reads the id from the copied user, so the copied user must be non-null here;
		// raw.getFromId() is never consulted.
		copy.fromId = copy.user.getId();
		// The rest are flat copies through getters, with no further links to follow.
		copy.shopId = raw.getShopId();
		copy.phone = raw.getPhone();
		copy.amount = raw.getAmount();
		copy.interestRate = raw.getInterestRate();
		copy.lifetime = raw.getLifetime();
		copy.repaymentType = raw.getRepaymentType();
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

	public long getShopId() {
		return shopId;
	}

	public void setShopId(final long shopId) {
		this.shopId = shopId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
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


	public String getCreditReport() {
		return creditReport;
	}

	public void setCreditReport(final String creditReport) {
		this.creditReport = creditReport;
	}

	//endregion

	public static class Query extends RealmQuery<RawQzgLender> {

		Query(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}

	public static class Update extends RealmUpdate<RawQzgLender> {

		Update(final Context context, final String filename) {
			super(context, filename, new DefaultSchema(), 9);
		}
	}
}
