/*
 * Turns a list of items into flat rows for an indexed list, each row a SparseArray whose key 1 is
 * the row type (0 for a header, itemType for an item) and whose key 2 is the header text or the
 * item. Subclasses supply the label used for grouping and the pinyin used for sorting. buildItems
 * optionally sorts, inserts a header when the label changes, gathers labels that do not start with
 * a letter under a trailing "#" header, and records each header's row position. refresh then
 * copies allItems into visibleItems.
 */
package com.welratra.wallet.ui.friend.contactlist;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class IndexedListBuilder<E> {

    public abstract String getLabel(E paramE);

    public abstract String getPinyin(E paramE);

    public List<SparseArray> visibleItems;

    private boolean groupByLetter;

    private boolean buildIndex;

    public List<SparseArray> allItems;

    public String[] sections;

    /**
     * Maps each header's text to the allItems position of that header row; a fresh map is made on
     * every build when buildIndex is set.
     */
    public HashMap sectionIndex;

    public int itemType;

    public IndexedListBuilder(int paramInt, boolean paramBoolean1, boolean paramBoolean2) {
        this.itemType = paramInt;
        this.groupByLetter = paramBoolean1;
        this.buildIndex = paramBoolean2;
        this.visibleItems = new ArrayList();
        this.allItems = new ArrayList();
    }

    /**
     * Synchronized on the same lock as the build step, so the copy never sees a half-built
     * allItems; always returns true.
     */
    public final synchronized boolean refresh() {
        this.visibleItems.clear();
        for (SparseArray localObject3 : this.allItems) {
            this.visibleItems.add(localObject3);
        }
        return true;
    }

    /**
     * Sorting, when asked, reorders the caller's list in place. Example with labels A, A, B, "1"
     * and grouping on: header A at 0, two items, header B at 3, its item, header # at 5, then the
     * "1" item. sectionIndex becomes {A:0, B:3, #:5} and sections becomes [A, B, #].
     */
    public final boolean buildItems(List<E> paramList, boolean paramBoolean) {
        if (paramBoolean) {
            Collections.sort(paramList, new KeyComparator(this));
        }

        if (this.buildIndex) {
            this.sectionIndex = new HashMap();
        }

        // Items whose label does not start with a letter are collected and put under "#" at the end
        List localList = new ArrayList();
        Object localObject3 = null;

        synchronized (this) {
            this.allItems.clear();

            for (E currentItem : paramList) {
                // With grouping off, no item is diverted, so the "#" group only exists when
                // grouping is on.
                if (this.groupByLetter) {
                    if ((localObject3 == null) || (!localObject3.equals(getLabel(currentItem)))) {
                        if (!startsWithLetter(getLabel(currentItem))) {
                            localList.add(currentItem);
                            continue;
                        }

                        localObject3 = getLabel(currentItem);
                        this.allItems.add(makeHeader((String) localObject3, this.buildIndex));
                    }
                }

                this.allItems.add(makeItem(currentItem, this.itemType));
            }

            if (!localList.isEmpty()) {
                if (this.groupByLetter) {
                    this.allItems.add(makeHeader("#", this.buildIndex));
                }
            }

            for (Object localObject4 : localList) {
                this.allItems.add(makeItem(localObject4, this.itemType));
            }

            if (this.buildIndex) {
                ArrayList localArrayList = new ArrayList(this.sectionIndex.keySet());
                Collections.sort(localArrayList, new NameComparator(this));
                this.sections = ((String[]) localArrayList.toArray(new String[localArrayList.size()]));
            }
        }
        return true;
    }

    /**
     * Type 0 marks a header. The position is taken before the header is added, which is the
     * header's own index; sectionIndex must already exist when paramBoolean is true, which
     * buildItems ensures.
     */
    private SparseArray makeHeader(String paramString, boolean paramBoolean) {
        SparseArray localSparseArray = new SparseArray();
        localSparseArray.put(1, 0);
        localSparseArray.put(2, paramString);
        if (paramBoolean) {
            this.sectionIndex.put(paramString, Integer.valueOf(this.allItems.size()));
        }
        return localSparseArray;
    }

    private static SparseArray makeItem(Object paramObject, int paramInt) {
        SparseArray localSparseArray = new SparseArray();
        localSparseArray.put(1, Integer.valueOf(paramInt));
        localSparseArray.put(2, paramObject);
        return localSparseArray;
    }

    /**
     * Strings starting with an ASCII letter sort before all others, and within each group plain
     * compareTo applies, which is case-sensitive. For example, ("b", "#") gives -1, and ("Z", "a")
     * is negative because uppercase codes are lower.
     */
    public static int compareNames(String paramString1, String paramString2) {
        return startsWithLetter(paramString1) ? startsWithLetter(paramString2) ? paramString1.compareTo(paramString2) : -1 : startsWithLetter(paramString2) ? 1 : paramString1.compareTo(paramString2);
    }

    /**
     * Only ASCII a to z and A to Z count, so digits, symbols, accented letters, null and "" all
     * return false.
     */
    private static boolean startsWithLetter(String paramString) {
        if (paramString == null) return false;
        if (paramString.equals("")) {
            return false;
        }
        char c = paramString.charAt(0);
        if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z'))) {
            return true;
        }
        return false;
    }
}
