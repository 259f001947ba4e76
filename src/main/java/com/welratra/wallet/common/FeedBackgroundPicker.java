/*
 * Lazily created singleton that picks a background image name from the feed_bg asset folder.
 * getImageNames lists the folder once and caches each name with the folder prefix. pickImageName
 * draws one at random while avoiding an excluded name, and pickImageAsync hands the work to a
 * parallel background task that reports through a bitmap callback.
 */
package com.welratra.wallet.common;

import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Random;

public final class FeedBackgroundPicker {

    private static String prefix = "feed_bg/";
    private static String folder = "feed_bg";
    private static FeedBackgroundPicker instance = null;

    public static FeedBackgroundPicker getInstance() {
        if (instance == null) {
            instance = new FeedBackgroundPicker();
        }
        return instance;
    }

    private String[] cachedNames = null;

    public final String[] getImageNames() {
        // If listing the folder fails, the cache stays null and the next call tries again, so
        // callers must handle a null result.
        if (cachedNames == null) {
            try {
                cachedNames = OApplication.getApplication().getAssets().list(folder);
                for (int i = 0; i < cachedNames.length; i++) {
                    cachedNames[i] = prefix + cachedNames[i];
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cachedNames;
    }

    public final String pickImageName(String exceptName) {
        // An empty excluded name returns an empty string instead of a random pick.
        if (TextUtils.isEmpty(exceptName)) {
            return "";
        }

        String[] names = getImageNames();

        int count = names == null ? 0 : names.length;
        if (count == 0) {
            return "";
        }
        int position = 0;
        if (count > 0) {
            Random random = new Random();
            position = random.nextInt(count);
        }
        // The folder prefix is stripped before comparing. With a.jpg and b.jpg, a random index of
        // 0 and an excluded name containing a.jpg, the index moves to 1 and b.jpg is returned; the
        // index wraps to 0 at the end, and only one step is taken.
        String candidate = names[position].split("/")[1];
        // skip the excluded image by taking the next one
        if (exceptName.contains(candidate)) {
            position++;
            position = position % names.length;
        }
        return names[position].split("/")[1];
    }

    public final void pickImageAsync(String exceptName, BitmapCallback callback) {
        AsyncTaskCompat.executeParallel(
                new AssetBitmapTask(this, callback), exceptName);
    }
}
