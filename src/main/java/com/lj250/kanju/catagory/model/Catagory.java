/*
 * Data record for one category, extending AuditRecord. It holds identifiers, a parent ID, display
 * text, a sort order, a level tag and an image URL. It also has a selected flag that the selection
 * adapter reads on bind and writes on click. Its fields are public and also reachable through
 * getters, though only some of them have setters.
 */
package com.lj250.kanju.catagory.model;

import com.lj250.bt.base.AuditRecord;

import d.c.a.model.ItemTag;

public class Catagory extends AuditRecord {

    public String catagoryId;

    public String parentId;

    public String extId;

    public String name;

    public String shortDes;

    public int displayOrder;

    /**
     * level is an ItemTag here, while CatagoryQuery filters by level as a plain String.
     */
    public ItemTag level;

    public String imageUrl;

    /**
     * Neither constructor sets selected, so every new instance starts unselected.
     */
    public boolean selected;

    public Catagory(String catagoryId, String parentId, String extId, String name, String shortDes, int displayOrder, ItemTag level, String imageUrl) {
        this.catagoryId = catagoryId;
        this.parentId = parentId;
        this.extId = extId;
        this.name = name;
        this.shortDes = shortDes;
        this.displayOrder = displayOrder;
        this.level = level;
        this.imageUrl = imageUrl;
    }

    /**
     * Leaves every field at its Java default: null for references, 0 for displayOrder and false
     * for selected.
     */
    public Catagory() {
    }

    public String getCatagoryId() {
        return catagoryId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getExtId() {
        return extId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ItemTag getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getShortDes() {
        return shortDes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCatagoryId(String catagoryId) {
        this.catagoryId = catagoryId;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
