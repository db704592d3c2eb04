/*
 * One page of search results: the total count, this page's offset and limit, and its items.
 */
package com.lj250.kanju.search.models;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class SearchResult extends AuditRecord{

    public int total;
    public int offset;
    public int limit;
    public List<SearchResultItem> items;

    public List<SearchResultItem> getItems() {
        return items;
    }
}
