/*
 * Groups one heading CatalogItem with its child items; the heading has a setter but no getter, so
 * it is read through the field.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.AuditRecord;

import java.util.List;

public class CatalogSection extends AuditRecord {

    public CatalogItem catalog;
    public List<CatalogItem> catalogList;

    public List<CatalogItem> getCatalogList() {
        return catalogList;
    }

    public void setCatalog(CatalogItem catalog) {
        this.catalog = catalog;
    }

    public void setCatalogList(List<CatalogItem> catalogList) {
        this.catalogList = catalogList;
    }
}
