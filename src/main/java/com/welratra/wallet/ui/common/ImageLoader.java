/*
 * Loads images for list positions through an in-memory cache, sharing one request among all views
 * waiting on the same URL. display records which URL each position shows, then either uses a
 * cached drawable at once or starts a load, and preloads the URL recorded four positions ahead in
 * the scroll direction. A request stays in pendingRequests until LoadCallback reports it finished;
 * LoadCallback also fills memoryCache and uses findEvictionPosition to drop the entry farthest
 * from the current position.
 */
package com.welratra.wallet.ui.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.welratra.wallet.device.MultiTargetListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImageLoader {
    /**
     * Position-to-URL records; the copy-on-write list lets lookups iterate while display appends.
     */
    private List<Pair<Integer, String>> positionUris;
    /**
     * Weakly keyed, so the garbage collector can also drop an entry once its URL string is
     * unreachable elsewhere.
     */
    Map<String, Drawable> memoryCache;
    Map<String, MultiTargetListener> pendingRequests;
    /**
     * The request each view currently waits on, so a recycled view can leave its old request.
     */
    private Map<ImageView, MultiTargetListener> viewRequests;
    private int currentPosition;
    private int scrollDirection;
    private int preloadRange;
    int maxCacheSize;
    public List displayPositions;

    public ImageLoader() {
        this.positionUris = new CopyOnWriteArrayList();
        this.memoryCache = new WeakHashMap();
        this.pendingRequests = new HashMap();
        this.viewRequests = new HashMap();
        this.preloadRange = 8;
        this.maxCacheSize = 20;
    }

    public final <T extends ImageView> void display(T image, String url, int displayPosition) {
        // An equal position counts as backward; 1 and 2 match ScrollDirection's BACKWARD and
        // FORWARD.
        if(displayPosition > this.currentPosition) {
            this.scrollDirection = 2;
        } else {
            this.scrollDirection = 1;
        }

        this.currentPosition = displayPosition;
        boolean isUpdate = false;
        Iterator iterator = this.positionUris.iterator();

        while(iterator.hasNext()) {
            Pair entry = (Pair)iterator.next();
            if(((Integer)entry.first).intValue() == displayPosition) {
                entry.second = url;
                isUpdate = true;
            }
        }

        // Animation is requested only the first time a position is displayed.
        if(!isUpdate) {
            this.positionUris.add(new Pair(Integer.valueOf(displayPosition), url));
        }

        new StringBuilder("[ready display] pos-->").append(displayPosition).append(", uri-->").append(url);
        Drawable cached = this.memoryCache.get(url);
        if(cached != null) {
            if(image instanceof ImageView) {
                image.setImageDrawable(cached);
            } else {
                image.setBackgroundDrawable(cached);
            }
        } else {
            this.load(image, url, !isUpdate);
        }

        // Example: displaying 10 after 9 scrolls forward and preloads the URL recorded for 14, if
        // any; a position never displayed has no URL, so nothing loads.
        this.preloadRange = 4;
        int rightBoundPos = displayPosition - this.preloadRange;
        int leftBoundPos = displayPosition + this.preloadRange;
        if(this.scrollDirection == 2) {
            this.preload(this.getUriAt(leftBoundPos));
        } else {
            this.preload(this.getUriAt(rightBoundPos));
        }

    }

    final String getUriAt(int position) {
        String uri = null;
        Iterator iterator = this.positionUris.iterator();

        while(iterator.hasNext()) {
            Pair entry = (Pair)iterator.next();
            if(position == ((Integer)entry.first).intValue()) {
                uri = (String)entry.second;
                break;
            }
        }

        return uri;
    }

    private void preload(String url) {
        if(!this.memoryCache.containsKey(url)) {
            this.load((ImageView)null, url, false);
        }

    }

    private <T extends ImageView> void load(T image, String url, boolean animate) {
        if(url != null) {
            MultiTargetListener parseTask = new MultiTargetListener(url);
            MultiTargetListener task;
            // Preloads pass no view; they are skipped if the URL is cached and otherwise only
            // registered as pending.
            if(image == null) {
                if(this.memoryCache != null && this.memoryCache.containsKey(url)) {
                    return;
                }

                this.pendingRequests.put(url, parseTask);
            } else {
                task = this.viewRequests.get(image);
                MultiTargetListener pendingTask;
                if(task != null) {
                    // The view already waits for this URL, so no new request starts.
                    if(url.equals(task.getKey())) {
                        return;
                    }

                    task.removeView(image);
                    this.viewRequests.remove(image);
                }

                pendingTask = this.pendingRequests.get(url);
                // A load of this URL is already in flight; the view joins it instead of starting a
                // second request.
                if(pendingTask != null) {
                    this.viewRequests.put(image, pendingTask);
                    pendingTask.addView(image);
                    return;
                }

                parseTask.addView(image);
                this.viewRequests.put(image, parseTask);
                this.pendingRequests.put(url, parseTask);
            }

            parseTask.listener = new LoadCallback(this, animate);
            com.welratra.wallet.device.ImageLoader.display(image, url, null, parseTask);
        }
    }

    /**
     * Returns the recorded position of the cached URL farthest from currentPosition. Example: at
     * position 10 with cached URLs recorded at 3 and 15, the offsets are 7 and 5, so 3 is
     * returned. A cached URL with no record counts as -1, for which getUriAt gives null; an empty
     * cache yields 0.
     */
    final int findEvictionPosition() {
        int candidatePosition = 0;
        int maxOffset = 0;
        Iterator keyIterator = this.memoryCache.keySet().iterator();

        while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            Iterator entryIterator = this.positionUris.iterator();

            int position;
            while(true) {
                if(!entryIterator.hasNext()) {
                    position = -1;
                    break;
                }

                Pair entry = (Pair)entryIterator.next();
                if(key.equals(entry.second)) {
                    position = ((Integer)entry.first).intValue();
                    break;
                }
            }

            int offset = Math.abs(position - this.currentPosition);
            if(offset > maxOffset) {
                maxOffset = offset;
                candidatePosition = position;
            }
        }

        return candidatePosition;
    }
}
