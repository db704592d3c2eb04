/*
 * One page of banner items, with the total count, page size and start offset.
 */
package com.lj250.kanju.banner.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class ItemPage extends AuditRecord {
    public int total;
    public int limit;
    public int offset;
    public List<BannerItem> items;

    public List<BannerItem> getItems() {
        return items;
    }
}
