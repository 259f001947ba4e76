/*
 * Process-wide singleton list of projects built on the MDataSet base, supplying that base with
 * conversions between stored, network and model forms, with the request builders and with the
 * display rule. Both request builders encode the cached ids as a start id plus successive
 * differences, together with the cached versions. Both response hooks read their result from the
 * response entry named cf_projects. setFrom() sets the value passed first in every request built
 * afterwards.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawCFProject;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyc.CrowdfundingOrderApi;

import java.util.List;

public class CrowdfundingOrderSet extends MDataSet<CFProject, RawCFProject, MaoAPIBeans.CFProject> {

    private long mFrom;
    private static CrowdfundingOrderSet sInstance = null;

    /**
     * Returns null until initInstance has run.
     */
    public static CrowdfundingOrderSet getInstance() {
        return sInstance;
    }

    /**
     * Creates the single instance on the first call; later calls return it unchanged and ignore
     * their context.
     */
    public static CrowdfundingOrderSet initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CrowdfundingOrderSet(context);
        }
        return sInstance;
    }

    public CrowdfundingOrderSet(Context context) {
        super(context);
    }

    public void setFrom(long from) {
        mFrom = from;
    }

    /**
     * Adds only when the base reports IDLE; in any other state the item is dropped without notice.
     */
    public void addWhenIdle(CFProject item) {

        // 仅仅在IDLE状态下
        if (getState() == State.IDLE) {
            super.add(item);
        }
    }

    @Override // MDataSet
    protected CFProject convertRawToItem(RawCFProject rawItem) {
        return CFProject.valueOf(rawItem);
    }

    @Override // MDataSet
    protected RawCFProject convertItemToRaw(CFProject item) {
        return item.toRawCFProject();
    }

    @Override // MDataSet
    protected CFProject convertBeanToItem(MaoAPIBeans.CFProject bean) {
        return CFProject.valueOf(bean);
    }

    @Override // MDataSet
    protected RawCFProject[] createRawItemArray(int size) {
        return new RawCFProject[size];
    }

    @Override // MDataSet
    protected long getIdOfItem(CFProject item) {
        return item.getId();
    }

    @Override // MDataSet
    protected long getIdOfRawItem(RawCFProject rawItem) {
        return rawItem.getId();
    }

    @Override // MDataSet
    protected void addRefreshApi(MaoAPIRequest request) {
        request.addAPI(createRefreshLendsApi(mFrom));
    }

    @Override // MDataSet
    protected void addLoadMoreApi(MaoAPIRequest request) {
        request.addAPI(createLoadMoreLendsApi(mFrom));
    }

    @Override // MDataSet
    protected List<MaoAPIBeans.CFProject> onRefreshResponse(MaoAPIResponse response) {
        // The cast requires the request to contain the project API under that name.
        return (List<MaoAPIBeans.CFProject>) ((CrowdfundingOrderApi) response.getAPI("cf_projects")).getSuccessResult();
    }

    @Override // MDataSet
    protected List<MaoAPIBeans.CFProject> onLoadMoreResponse(MaoAPIResponse response) {
        return (List<MaoAPIBeans.CFProject>) ((CrowdfundingOrderApi) response.getAPI("cf_projects")).getSuccessResult();
    }

    @Override // MDataSet
    protected DBQuery createDbQuery(Account owner, Context context) {
        return RawCFProject.createQuery(context, owner);
    }

    @Override // MDataSet
    protected DBUpdate createDbUpdate(Account owner, Context context) {
        return RawCFProject.createUpdate(context, owner);
    }

    @Override // MDataSet
    protected ValidationResult validate(CFProject item) {
        // A negative version, or status -2, -1, 0 or 2, makes the item invalid. It is hidden when
        // its from user's id matches the current account's id and removed otherwise; all other
        // items are valid.
        if (item.getVersion() < 0 || item.getStatus() == -2 || item.getStatus() == -1 || item.getStatus() == 0 || item.getStatus() == 2) {
            if (item.getFrom().getId() == getAccount().getId()) {
                return ValidationResult.HIDE;
            } else {
                return ValidationResult.REMOVE;
            }
        }
        return ValidationResult.VALID;
    }

    /**
     * Encodes up to limit cached items as gaps between consecutive ids, plus their versions. With
     * cached ids [100, 95, 90], versions [3, 1, 2] and a limit of 20, the start id is 100, the
     * gaps are [0, 5, 5] and the versions are [3, 1, 2]. An empty cache sends start id 0 and empty
     * arrays.
     */
    private CrowdfundingOrderApi createRefreshLendsApi(long from) {
        int limit = getLoadLimit();
        long lastItemUpdateId = 0L;
        long updateIdGaps[] = null;
        long itemVersions[] = null;
        if (mItemCache.size() > 0) {
            lastItemUpdateId = mItemCache.get(0).getId();
            int anotherSize = Math.min(limit, mItemCache.size());
            updateIdGaps = new long[anotherSize];
            itemVersions = new long[anotherSize];
            updateIdGaps[0] = 0L;
            itemVersions[0] = mItemCache.get(0).getVersion();
            for (int i = 1; i < anotherSize; i ++) {
                updateIdGaps[i] = mItemCache.get(i - 1).getId() - mItemCache.get(i).getId();
                itemVersions[i] = mItemCache.get(i).getVersion();
            }
        } else {
            updateIdGaps = new long[0];
            itemVersions = new long[0];
        }
        return new CrowdfundingOrderApi(from, limit, lastItemUpdateId, 0L, updateIdGaps, itemVersions);
    }

    /**
     * Encodes items starting at the first not-updated index and measures the first gap from
     * getMinUpdatedId(). With a minimum updated id of 80 and cached ids 75 and 70 from that index,
     * the gaps are [5, 5]. The third argument is -1 and the fourth carries the minimum updated id,
     * the reverse of the refresh layout.
     */
    private CrowdfundingOrderApi createLoadMoreLendsApi(long from) {
        int limit = getLoadLimit();
        long firstNotUpdatedItemUpdateId = getMinUpdatedId();
        int anotherSize = Math.min(limit, mItemCache.size() - mIndexOfFirstNotUpdatedItem);
        long updateIdGaps[] = new long[anotherSize];
        long itemVersions[] = new long[anotherSize];
        if (anotherSize > 0) {
            updateIdGaps[0] = firstNotUpdatedItemUpdateId - mItemCache.get(mIndexOfFirstNotUpdatedItem).getId();
            itemVersions[0] = mItemCache.get(mIndexOfFirstNotUpdatedItem).getVersion();
            for (int i = 1, j = mIndexOfFirstNotUpdatedItem + 1; i < anotherSize; i ++, j ++) {
                updateIdGaps[i] = mItemCache.get(j - 1).getId() - mItemCache.get(j).getId();
                itemVersions[i] = mItemCache.get(j).getVersion();
            }
        }
        return new CrowdfundingOrderApi(from, limit, -1L, firstNotUpdatedItemUpdateId, updateIdGaps, itemVersions);
    }

    /**
     * Linear search of the current items by encrypted id; returns null when none matches.
     */
    public CFProject getProjectById(String id) {
        for (CFProject mItem : mItems) {
            if (mItem.getEncryptedId().equals(id)) {
                return mItem;
            }
        }
        return null;
    }
}
