package com.welratra.wallet.ui.my.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.UnReadMyNotify;
import com.welratra.wallet.ndata.model.raw.RawAccount;
import com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The unread rows stored for an account, as a fresh load counts them for the badges.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnreadNotifyManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static RawUnReadMyNotify row(long id, int module, boolean number, boolean read, boolean shown) {
        RawUnReadMyNotify row = new RawUnReadMyNotify();
        row.setId(id);
        row.setModuleType(module);
        row.setShowBadgeNumber(number);
        row.setMarkRead(read);
        row.setShowNum(shown);
        return row;
    }

    @Test
    public void storedRowsGiveTheBadgeCounts() throws Exception {
        RawAccount raw = new RawAccount();
        raw.setId(3);
        Account account = Account.valueOf(raw);
        RawUnReadMyNotify.createUpdate(context, account).insert(new RawUnReadMyNotify[]{
                row(1, UnReadMyNotify.MY_NOTIFY_TYPE, true, false, true),
                row(2, UnReadMyNotify.MY_NOTIFY_TYPE, false, false, true),
                row(3, UnReadMyNotify.MY_NOTIFY_TYPE, true, true, true),
                row(4, UnReadMyNotify.MY_NOTIFY_TYPE, true, false, false),
                row(5, UnReadMyNotify.XJB_TYPE, false, false, true),
                row(6, UnReadMyNotify.NEW_INCOME_TYPE, false, false, false)});

        UnreadNotifyManager manager = UnreadNotifyManager.createInstance(context);
        manager.account = account;
        final int[] counts = new int[4];
        manager.addListener(new SizeChangeListener() {
            @Override
            public void onUnreadCountsChanged(int badgeNumberCount, int dotCount, int type134Count, int type135Count) {
                counts[0] = badgeNumberCount;
                counts[1] = dotCount;
                counts[2] = type134Count;
                counts[3] = type135Count;
            }
        });
        manager.refreshUnread();

        // a read message and hidden counts are left out
        assertArrayEquals(new int[]{1, 1, 1, 0}, counts);
        assertEquals(Arrays.asList(3L), manager.readIds);
        assertEquals(Arrays.asList(5L), manager.type134Ids);
    }
}
