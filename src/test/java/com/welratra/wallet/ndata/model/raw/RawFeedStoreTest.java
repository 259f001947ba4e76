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
 * A feed stored with its author and likes, which are kept as records of their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RawFeedStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static RawFeed feed(long id, long authorId, String authorName, long... likerIds) {
        RawFeed feed = new RawFeed();
        feed.setId(id);
        RawUserRealMini author = new RawUserRealMini();
        author.setId(authorId);
        author.setNickname(authorName);
        feed.setFrom(author);
        for (long likerId : likerIds) {
            RawUserCore liker = new RawUserCore();
            liker.setId(likerId);
            feed.getRawLikes().add(liker);
        }
        return feed;
    }

    @Test
    public void keepsAuthorAndLikes() throws Exception {
        new RawFeed.Update(context, "feeds.db").insert(new RawFeed[]{feed(1, 5, "old", 6, 7), feed(2, 8, "other")});
        new RawFeed.Update(context, "feeds.db").insert(new RawFeed[]{feed(3, 5, "new", 6)});

        RawFeed[] byAuthor = new RawFeed.Query(context, "feeds.db").execute(new Query(Query.eq("from.id", 5L)).addSortBy("id"));
        assertEquals(2, byAuthor.length);
        // one stored author, whose name the later feed updated
        assertEquals("new", byAuthor[0].getFrom().getNickname());
        assertEquals(2, byAuthor[0].getLikes().size());
        assertEquals(7, byAuthor[0].getLikes().get(1).getId());
        assertEquals(1, byAuthor[1].getLikes().size());
    }
}
