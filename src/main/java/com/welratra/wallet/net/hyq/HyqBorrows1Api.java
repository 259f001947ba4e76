/*
 * Builds a paged query for past borrow records and turns the server's reply into a list of Borrow
 * beans. The constructor packs the paging window, the le/lt bound and the ids/versions arrays into
 * one RequestParameter, and decodeSuccessResult fills a SuccessResult list in the order the server
 * returns the records.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * <pre>
 * 功能：借款账单1版-借款列表历史数据
 * 参数列表：
 * - from int 数据分页，开始位置
 * - limit int 数据分页，返回数据的条数
 * 返回数据列表：
 * 出参：Borrow 列表
 *
 * </pre>
 */
public class HyqBorrows1Api extends MaoAPI<HyqBorrows1Api.RequestParameter,
        HyqBorrows1Api.SuccessResult, MaoAPIBeans.CommonError> {

    public static final String apiTag = "hyq_borrows_1";

    public HyqBorrows1Api(int from, int limit, long le, long lt, long[] ids, long[] versions) {
        setParameter(new RequestParameter(from, limit, le, lt, ids, versions));
    }

    @Override
    public void decodeSuccessResult(JSONObject jobj) {
        mSuccessResult = new SuccessResult();
        // Expects the reply to hold a JSON array under the key from getName, "hyq_borrows_1"; an
        // empty array yields an empty list.
        JSONArray jData = jobj.getJSONArray(getName());
        for (int i = 0; i < jData.size(); i++) {
            // Each element is read back as a string and parsed into its own JSONObject before
            // Borrow.valueOf converts it.
            JSONObject o = JSON.parseObject(jData.getString(i));
            mSuccessResult.add(MaoAPIBeans.Borrow.valueOf(o));
        }

    }

    @Override
    public String getName() {
        return apiTag;
    }

    public static class RequestParameter {
        public int from;
        public int limit;

        public long le;
        public long lt;// le,lt有且只有一个可设置值

        /**
         * Not set by the constructor, so it stays 0.
         */
        public int status;

        public long[] ids;
        public long[] versions;

        public RequestParameter(int from, int limit, long le, long lt, long ids[], long versions[]) {
            this.from = from;
            this.limit = limit;
            // Only one of le and lt gets a value: le=5, lt=10 stores le=5 and leaves lt at 0,
            // while le=-1, lt=10 stores lt=10 and leaves le at 0.
            if (le >= 0) {
                this.le = le;
            } else {
                this.lt = lt;
            }

            // The arrays are kept by reference, so later changes made by the caller show up in the
            // parameter.
            this.ids = ids;
            this.versions = versions;
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.Borrow> {
    }
}
