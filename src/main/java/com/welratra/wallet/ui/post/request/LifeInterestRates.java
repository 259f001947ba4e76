/*
 * Builds lookup tables from the stored settings for borrowing or lending. The maps link each loan
 * term to its interest rate, and the lists give the terms in settings order. Every call reloads
 * the settings and returns a new collection.
 */
package com.welratra.wallet.ui.post.request;

import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.ndata.model.HyqSettings;

import java.util.ArrayList;
import java.util.HashMap;

public final class LifeInterestRates {
	public static HashMap<Integer, Double> borrowInterestRates() {
		HyqSettings settings = SettingsStore.loadSettings();
		HashMap<Integer, Double> out = new HashMap<Integer, Double>();
		for (HyqSettings.LifeInterest li : settings.getLifeInterestsBorrow()) {
			// If a term appears twice, put keeps the rate of the later entry.
			out.put(li.lifeTime, li.interestRate);
		}
		return out;
	}

	public static HashMap<Integer, Double> lendInterestRates() {
		HyqSettings settings = SettingsStore.loadSettings();
		HashMap<Integer, Double> out = new HashMap<Integer, Double>();
		for (HyqSettings.LifeInterest li : settings.getLifeInterestsLend()) {
			out.put(li.lifeTime, li.interestRate);
		}
		return out;
	}

	public static ArrayList<Integer> borrowLifeTimes() {
		HyqSettings settings = SettingsStore.loadSettings();
		ArrayList<Integer> out = new ArrayList<Integer>();
		for (HyqSettings.LifeInterest li : settings.getLifeInterestsBorrow()) {
			// Unlike the maps, this list keeps duplicate terms.
			out.add(li.lifeTime);
		}
		return out;
	}

	public static ArrayList<Integer> lendLifeTimes() {
		HyqSettings settings = SettingsStore.loadSettings();
		ArrayList<Integer> out = new ArrayList<Integer>();
		for (HyqSettings.LifeInterest li : settings.getLifeInterestsLend()) {
			out.add(li.lifeTime);
		}
		return out;
	}
}
