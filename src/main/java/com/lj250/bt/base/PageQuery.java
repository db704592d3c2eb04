/*
 * Serializable paging query holding an audit status, display location, page size and offset; only
 * limit and offset can be set here.
 */
package com.lj250.bt.base;

import java.io.Serializable;

public class PageQuery implements Serializable {
    private String auditStatus;
    private String showLocation;
    private Integer limit;
    private Integer offset;

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
