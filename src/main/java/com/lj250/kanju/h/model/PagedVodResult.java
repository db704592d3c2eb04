/*
 * One page of VodItem results with public limit, offset and total paging numbers. getItems returns
 * the page's items.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class PagedVodResult extends AuditRecord {

    public List<VodItem> items;
    public int limit;
    public int offset;
    public int total;

    public PagedVodResult() {
    }

    public List<VodItem> getItems() {
        return items;
    }
}
