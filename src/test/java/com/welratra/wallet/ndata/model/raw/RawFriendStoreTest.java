package com.welratra.wallet.ndata.model.raw;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.welratra.wallet.ndata.Query;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Friends written to an account's database by RawFriend.Update and read back by RawFriend.Query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RawFriendStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static RawFriend friend(long id, String tag, long updatedTime) {
        RawFriend friend = new RawFriend();
        friend.setId(id);
        friend.setTag(tag);
        friend.setUpdatedTime(updatedTime);
        return friend;
    }

    private static String ids(RawFriend[] friends) {
        StringBuilder ids = new StringBuilder();
        for (RawFriend friend : friends) {
            ids.append(ids.length() > 0 ? "," : "").append(friend.getId());
        }
        return ids.toString();
    }

    private void store(String file) {
        assertEquals(4, new RawFriend.Update(context, file).insert(new RawFriend[]{
                friend(1, "a", 300), friend(2, "b", 100), friend(3, "a", 200), friend(4, "a", 50)}));
    }

    @Test
    public void readsBackByConditionSortAndLimit() throws Exception {
        store("read.db");
        RawFriend[] found = new RawFriend.Query(context, "read.db").execute(
                new Query(Query.eq("tag", "a")).addSortBy("updatedTime", false).setLimit(2));
        assertEquals("1,3", ids(found));
        assertEquals("a", found[1].getTag());
        assertEquals(200, found[1].getUpdatedTime());
    }

    @Test
    public void groupsNotAndOr() throws Exception {
        store("groups.db");
        Query query = new Query(Query.or(Query.eq("tag", "b"), new Query.NotExpr(Query.gt("updatedTime", 60L))));
        assertEquals("2,4", ids(new RawFriend.Query(context, "groups.db").execute(query.addSortBy("id"))));
        query = new Query(Query.and(Query.eq("tag", "a"), new Query.NotExpr(Query.or(Query.lt("updatedTime", 100L), Query.ge("updatedTime", 300L)))));
        assertEquals("3", ids(new RawFriend.Query(context, "groups.db").execute(query)));
    }

    @Test
    public void updateReplacesByIdAndDeleteRemoves() throws Exception {
        store("change.db");
        assertEquals(1, new RawFriend.Update(context, "change.db").update(new RawFriend[]{friend(3, "b", 200)}));
        assertEquals(1, new RawFriend.Update(context, "change.db").delete(new RawFriend[]{friend(1, null, 0)}));
        assertEquals("2,3,4", ids(new RawFriend.Query(context, "change.db").execute(new Query().addSortBy("id"))));
        assertEquals("2,3", ids(new RawFriend.Query(context, "change.db").execute(new Query(Query.eq("tag", "b")).addSortBy("id"))));
        assertEquals(3, new RawFriend.Update(context, "change.db").clear());
        assertEquals(0, new RawFriend.Query(context, "change.db").execute().length);
    }
}
