/*
 * Base for paged list queries built on one shared common request parameter. The constructor
 * creates that parameter and passes it to setParameter, and each setter writes into the same
 * object, so values set after construction still reach the request. Subclasses supply the result
 * type and the decoding.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.UpdateIdSetter;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * 常规查询接口实现类
 * 可，上拉获取更多时，使用
 */
public abstract class BaseUpdateApi<Type>
        extends MaoAPI<MaoAPIBeans.CommonRequsetParameter, Type, MaoAPIBeans.CommonError>
        implements UpdateIdSetter {

    public static final int OUT = 0, IN = 1;

    private final MaoAPIBeans.CommonRequsetParameter mParameter;

    /**
     * 默认无边界约束
     *
     */
    public BaseUpdateApi() {
        mParameter = new MaoAPIBeans.CommonRequsetParameter();
        setParameter(mParameter);
    }

    /**
     * 默认无边界约束
     *
     * @param pageSize 每页数目，为0忽略该约束
     */
    public BaseUpdateApi(int pageSize) {
        this();
        // A pageSize of 0 or below leaves the limit at the parameter's default; a pageSize of 20
        // sets the limit to 20.
        if (pageSize > 0) mParameter.limit = pageSize;
    }

    public void setIo(int io) {
        mParameter.io = io;
    }
    public void setAfterId(long afterId) {
        mParameter.after_id = afterId;
    }

    @Override
    public void setUpdateId(long updateId) {
        mParameter.after = updateId;
    }

    public void setLimit(int limit) {
        mParameter.limit = limit;
    }

}
