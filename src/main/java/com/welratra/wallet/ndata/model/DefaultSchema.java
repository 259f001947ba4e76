/*
 * Steps a Realm schema from one version to another by running, in ascending order, the per-class
 * migration hooks tied to each intermediate version. Versions 5, 6, 7 and 9 call static migrate
 * methods on the raw model classes. Versions 1, 2, 3, 4 and 8 throw IllegalStateException, which
 * ends the whole migration at that step. Version numbers above 9 match no case and are passed over
 * without any work.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawBorrow;
import com.welratra.wallet.ndata.model.raw.RawBorrowRequest;
import com.welratra.wallet.ndata.model.raw.RawCFContributionMini;
import com.welratra.wallet.ndata.model.raw.RawCFProject;
import com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate;
import com.welratra.wallet.ndata.model.raw.RawComment;
import com.welratra.wallet.ndata.model.raw.RawContact;
import com.welratra.wallet.ndata.model.raw.RawDealRecords;
import com.welratra.wallet.ndata.model.raw.RawEvent;
import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.ndata.model.raw.RawFeedNotification;
import com.welratra.wallet.ndata.model.raw.RawFriend;
import com.welratra.wallet.ndata.model.raw.RawFriendConfig;
import com.welratra.wallet.ndata.model.raw.RawFriendRequest;
import com.welratra.wallet.ndata.model.raw.RawLend;
import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;
import com.welratra.wallet.ndata.model.raw.RawSystemUserFeed;
import com.welratra.wallet.ndata.model.raw.RawUser;
import com.welratra.wallet.ndata.model.raw.RawUserCore;
import com.welratra.wallet.ndata.model.raw.RawUserMini;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;
import com.welratra.wallet.ndata.model.raw.RawUserRealNano;

import io.realm.annotations.RealmModule;
import io.realm.RealmSchema;

@RealmModule
public class DefaultSchema {
    public static void migrate(RealmSchema realm, int oldVersion, int newVersion) {
        // Starts one past oldVersion so the stored version's step is not run again, and includes
        // newVersion. Example: oldVersion 5 and newVersion 7 run step 6 (RawLend, RawBorrow) and
        // then step 7. oldVersion 7 and newVersion 9 reach step 8 and throw before step 9 runs. If
        // newVersion is not above oldVersion, the loop does nothing.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            switch (i) {
            case 1:
                throw new IllegalStateException();
            case 2:

                throw new IllegalStateException();
            case 3:

                throw new IllegalStateException();
            case 4:

                throw new IllegalStateException();
            case 5:
                RawBorrowRequest.migrateV5(realm);
                break;
            case 6:
                RawLend.migrateV6(realm);
                RawBorrow.migrateV6(realm);

                break;
            // Version 7 runs a hook on each of the 21 raw classes listed, including RawLend and
            // RawBorrow, which version 6 also migrated.
            case 7:
                RawBorrow.migrateV7(realm);
                RawCFContributionMini.migrateV7(realm);
                RawCFProject.migrateV7(realm);
                RawCFProjectUpdate.migrateV7(realm);
                RawComment.migrateV7(realm);
                RawContact.migrateV7(realm);
                RawDealRecords.migrateV7(realm);
                RawEvent.migrateV7(realm);
                RawFeed.migrateV7(realm);
                RawFeedNotification.migrateV7(realm);
                RawFriend.migrateV7(realm);
                RawFriendConfig.migrateV7(realm);
                RawFriendRequest.migrateV7(realm);
                RawLend.migrateV7(realm);
                RawPersonalNotify.migrateV7(realm);
                RawSystemUserFeed.migrateV7(realm);
                RawUser.migrateV7(realm);
                RawUserCore.migrateV7(realm);
                RawUserMini.migrateV7(realm);
                RawUserRealMini.migrateV7(realm);
                RawUserRealNano.migrateV7(realm);
                break;
            case 8:
                throw new IllegalStateException();
            case 9:
                RawUserRealMini.migrateDefaultV9(realm);
                break;
            }
        }
    }
}
