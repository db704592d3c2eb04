/*
 * Page of Catagory items with total, offset and limit counts, of which only items has a getter
 * here.
 */
package com.lj250.kanju.catagory.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class CatagoryPage extends AuditRecord {

    public List<Catagory> items;

    public int total;

    public int offset;

    public int limit;

    public List<Catagory> getItems() {
        return items;
    }
}
