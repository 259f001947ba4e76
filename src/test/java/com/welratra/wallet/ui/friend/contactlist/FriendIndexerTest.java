package com.welratra.wallet.ui.friend.contactlist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.SparseArray;

import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend list's letter grouping: friends from the server, indexed as FriendSet.updateFriendList does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendIndexerTest {

    private static Friend friend(long id, String tag) {
        MaoAPIBeans.UserFriend bean = new MaoAPIBeans.UserFriend();
        bean.id = id;
        bean.nickname = "user" + id;
        bean.tag = tag;
        return Friend.valueOf(bean);
    }

    private static String rows(List<SparseArray> items) {
        StringBuilder rows = new StringBuilder();
        for (SparseArray row : items) {
            Object value = row.get(2);
            rows.append(rows.length() > 0 ? "," : "")
                    .append(value instanceof Friend ? String.valueOf(((Friend) value).getId()) : value);
        }
        return rows.toString();
    }

    @Test
    public void friendsAreGroupedUnderPinyinInitialsWithOthersUnderHashAtTheEnd() {
        SystemConfig.initInstance(RuntimeEnvironment.getApplication());
        UserSet.initInstance(RuntimeEnvironment.getApplication());
        List<Friend> friends = new ArrayList<>();
        friends.add(friend(1, "张三"));
        friends.add(friend(2, "3号"));
        friends.add(friend(3, "李四"));
        friends.add(friend(4, "  "));
        friends.add(friend(5, "阿明"));
        friends.add(friend(6, "lucy"));
        friends.add(friend(7, "Zoe"));

        FriendIndexer indexer = new FriendIndexer();
        indexer.buildItems(friends, true);
        indexer.refresh();
        @SuppressWarnings("unchecked")
        List<SparseArray> items = indexer.visibleItems;

        assertEquals("A,5,L,3,6,Z,1,7,#,4,2", rows(items));
        assertArrayEquals(new String[]{"A", "L", "Z", "#"}, indexer.sections);
        assertEquals(Integer.valueOf(0), indexer.sectionIndex.get("A"));
        assertEquals(Integer.valueOf(2), indexer.sectionIndex.get("L"));
        assertEquals(Integer.valueOf(5), indexer.sectionIndex.get("Z"));
        assertEquals(Integer.valueOf(8), indexer.sectionIndex.get("#"));
        // headers are row type 0, friends row type 1
        assertEquals(0, items.get(0).get(1));
        assertEquals(1, items.get(1).get(1));
    }
}
