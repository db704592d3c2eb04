/*
 * One page of catalog items with its total, offset and limit counters.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class CatalogPage extends AuditRecord {
    public List<CatalogItem> getItems() {
        return items;
    }

    public List<CatalogItem> items;
    public int total;
    public int offset;
    public int limit;

}
