/*
 * Declares a container exposing both its owner id and a separate update id.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.datapool.IdOwner;

/**
 * 更新ID的容器
 */
public interface UpdateIdContainer extends IdOwner {
    @Override
    long getId();

    long getUpdateId();
}
