package com.welratra.wallet.ndata.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.raw.RawAccount;
import com.welratra.wallet.ndata.model.raw.RawFriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A database written under an older schema version, as the next app version finds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelDbVersionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void versionBumpRunsTheUpgrade() throws Exception {
        RawAccount account = new RawAccount();
        account.setId(7);
        assertEquals(1, new RealmUpdate<RawAccount>(context, Model.getCommonDbFilename(), new CommonSchema(), 5) {}
                .insert(new RawAccount[]{account}));

        assertEquals(Model.CheckDbVersionResult.NEED_TO_UPGRADE, Model.checkDbVersion(context));
        Model.upgradeDb(context);
        assertEquals(Model.CheckDbVersionResult.CONSISTENT, Model.checkDbVersion(context));
    }

    @Test
    public void queryOnAnOlderVersionDropsTheFile() throws Exception {
        RawFriend friend = new RawFriend();
        friend.setId(1);
        new RealmUpdate<RawFriend>(context, "old.db", new DefaultSchema(), 8) {}.insert(new RawFriend[]{friend});
        assertEquals(1, new RealmQuery<RawFriend>(context, "old.db", new DefaultSchema(), 8) {}.execute().length);

        assertEquals(0, new RealmQuery<RawFriend>(context, "old.db", new DefaultSchema(), 9) {}.execute().length);
        assertEquals(0, new RealmQuery<RawFriend>(context, "old.db", new DefaultSchema(), 8) {}.execute().length);
    }
}
