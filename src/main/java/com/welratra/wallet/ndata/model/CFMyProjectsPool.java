/*
 * Binds CFProject to the generic MDataPool by supplying the conversions between items, database
 * rows and API beans, plus the API and database objects the pool works with. The pool is a
 * process-wide singleton: initInstance has to run before getInstance, which otherwise returns
 * null.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.raw.RawCFProject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.CFMyProjectsApi;

import java.util.List;

public class CFMyProjectsPool extends MDataPool<CFProject, RawCFProject, MaoAPIBeans.CFProject> {
    private static CFMyProjectsPool sInstance = null;

    public static CFMyProjectsPool getInstance() {
        return sInstance;
    }

    /**
     * Later calls ignore their context and return the first instance.
     */
    public static CFMyProjectsPool initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CFMyProjectsPool(context);
        }
        return sInstance;
    }

    private CFMyProjectsPool(Context context) {
        super(context);
    }

    @Override
    protected long getIdOfItem(CFProject item) {
        return item.getId();
    }

    @Override
    protected long getUpdateIdOfItem(CFProject item) {
        return item.getUpdateId();
    }

    @Override
    protected CFProject convertRawToItem(RawCFProject raw) {
        return CFProject.valueOf(raw);
    }

    @Override
    protected RawCFProject convertItemToRaw(CFProject item) {
        return item.toRawCFProject();
    }

    @Override
    protected CFProject convertBeanToItem(MaoAPIBeans.CFProject bean) {
        return CFProject.valueOf(bean);
    }

    @Override
    protected RawCFProject[] createRawItemArray(int len) {
        return new RawCFProject[len];
    }

    @Override
    protected boolean isValid(CFProject item) {
        // Every item is accepted.
        return true;
    }

    @Override
    protected MaoAPI createUpdateApi(UpdateMode mode, long updateId, long afterId, int limit) {
        // The mode argument is not used; only the update id, after id and limit reach the request.
        CFMyProjectsApi api = new CFMyProjectsApi();
        api.setUpdateId(updateId);
        api.setAfterId(afterId);
        api.setLimit(limit);
        return api;
    }

    @Override
    protected List<MaoAPIBeans.CFProject> onUpdateResponse(MaoAPIResponse raw) {
        // The lookup key has to match the name CFMyProjectsApi answers under in the response.
        CFMyProjectsApi api = (CFMyProjectsApi) raw.getAPI("cf_my_projects");
        return api.getSuccessResult();
    }

    @Override
    protected Query.Expression createQueryExpression() {
        // Limits rows to projects whose fromId equals the current account's id, the column
        // toRawCFProject fills from the creator.
        return Query.eq("fromId", getAccount().getId());
    }

    @Override
    protected DBQuery<RawCFProject> createDbQuery(Account account, Context context) {
        return RawCFProject.createQuery(context, account);
    }

    @Override
    protected DBUpdate<RawCFProject> createDbUpdate(Account account, Context context) {
        return RawCFProject.createUpdate(context, account);
    }
}
