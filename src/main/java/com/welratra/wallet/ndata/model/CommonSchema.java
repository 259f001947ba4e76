/*
 * Realm module that upgrades the stored schema one version at a time, calling the migrations of
 * the affected models for every version between the old and new numbers.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawAccount;
import com.welratra.wallet.ndata.model.raw.RawNearbyFeed;
import com.welratra.wallet.ndata.model.raw.RawShopState;
import com.welratra.wallet.ndata.model.raw.RawSystemNullFeed;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;

import io.realm.annotations.RealmModule;
import io.realm.RealmSchema;

@RealmModule
public class CommonSchema {

    public static void migrate(RealmSchema realm, int from, int to) {
        // Runs each step after from, up to and including to, in order; from = 3 and to = 5 runs
        // case 4 and then case 5. Numbers with no matching case, or from not below to, change
        // nothing.
        for (int i = from + 1; i <= to; i ++) {
            switch (i) {
                case 1:
                    RawSystemNullFeed.migrateV1(realm);
                    break;
                case 2:
                    RawAccount.migrateV2(realm);
                    break;
                case 3:
                    RawUserRealMini.migrateV1(realm);
                    RawNearbyFeed.migrateV3(realm);
                    break;
                case 4:
                    RawAccount.migrateV4(realm);
                    RawNearbyFeed.migrateV4(realm);
                    RawSystemNullFeed.migrateV4(realm);
                    RawUserRealMini.migrateV4(realm);
                    break;
                case 5:
                    RawUserRealMini.migrateV5(realm);
                    RawNearbyFeed.migrateV5(realm);
                    RawAccount.migrateV5(realm);
                    RawShopState.migrateV5(realm);
                    break;
                case 6:
                    RawUserRealMini.migrateCommonV6(realm);
                    break;
            }
        }
    }
}
