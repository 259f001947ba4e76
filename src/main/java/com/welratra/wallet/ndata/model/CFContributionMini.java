/*
 * Plain holder for one contribution, built either from an API bean plus an encryptedId supplied by
 * the caller or from a stored RawCFContributionMini. toRawCFContributionMini turns it back into
 * the stored form. Both builders resolve the contributor through the UserSet singleton.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawCFContributionMini;
import com.welratra.wallet.ndata.model.raw.RawUserMini;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class CFContributionMini {
	public long id;
	public User contributor;
	public double amount;
	public long created_time;
	public String encryptedId;

	/**
	 * encryptedId comes from the caller, not from the bean.
	 */
	public static CFContributionMini valueOf(MaoAPIBeans.CFContributionMini maoAPIBeans$cfContributionMini, String encryptedId){
		CFContributionMini cfc = new CFContributionMini();
		cfc.id = maoAPIBeans$cfContributionMini.id;
		cfc.contributor = UserSet.getInstance().get(maoAPIBeans$cfContributionMini.contributor);
		cfc.amount = maoAPIBeans$cfContributionMini.amount;
		cfc.created_time = maoAPIBeans$cfContributionMini.created_time;
		cfc.encryptedId = encryptedId;
		return cfc;
	}

	public static CFContributionMini valueOf(RawCFContributionMini rawCFContributionMini){
		CFContributionMini cfc = new CFContributionMini();
		cfc.id = rawCFContributionMini.getId();
		cfc.contributor = UserSet.getInstance().get(rawCFContributionMini.getContributor());
		cfc.amount = rawCFContributionMini.getAmount();
		cfc.created_time = rawCFContributionMini.getCreatedTime();
		cfc.encryptedId = rawCFContributionMini.getEncryptedId();
		return cfc;
	}

	public RawCFContributionMini toRawCFContributionMini() {
		RawCFContributionMini rawCFContributionMini = new RawCFContributionMini();
		rawCFContributionMini.setId(id);
		// The stored contributor is a fresh RawUserMini carrying only the id, nickname, picture
		// and real-name flag, so contributor must be non-null.
		RawUserMini user = new RawUserMini();
		user.setId(contributor.getId());
		user.setNickname(contributor.getNickname());
		user.setPicture(contributor.getPicture());
		user.setRealNameAuthed(contributor.isRealNameAuthed());
		rawCFContributionMini.setContributor(user);
		rawCFContributionMini.setAmount(amount);
		rawCFContributionMini.setCreatedTime(created_time);
		rawCFContributionMini.setEncryptedId(encryptedId);
		return rawCFContributionMini;
	}
}
