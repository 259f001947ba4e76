/*
 * Holds one update posted on a project and converts between the API bean, the stored raw row and
 * this plain object.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class CFProjectUpdate {
    public long id;
    public String content;
    public long created_time;
    public long projectId;

    /**
     * The bean form takes the project id from the caller, while the raw form reads it from the
     * row.
     */
    public static CFProjectUpdate valueOf(MaoAPIBeans.CFProjectUpdate raw, long projectId) {
        CFProjectUpdate res = new CFProjectUpdate();
        res.id = raw.id;
        res.content = raw.content;
        res.created_time = raw.created_time;
        res.projectId = projectId;

        return res;
    }

    public static CFProjectUpdate valueOf(RawCFProjectUpdate raw) {
        CFProjectUpdate res = new CFProjectUpdate();
        res.id = raw.getId();
        res.content = raw.getContent();
        res.created_time = raw.getCreatedTime();
        res.projectId = raw.getProjectId();

        return res;
    }

    /**
     * Copies all four fields, projectId included, into a new row.
     */
    public RawCFProjectUpdate toRawCFProjectUpdate() {
        RawCFProjectUpdate raw = new RawCFProjectUpdate();
        raw.setId(id);
        raw.setContent(content);
        raw.setCreatedTime(created_time);
        raw.setProjectId(projectId);
        return raw;
    }
}
