/*
 * Paged category query that adds a level, an ordering value and a parent ID to PageQuery. These
 * three fields can be set but have no getters here.
 */
package com.lj250.kanju.catagory.model;

import com.lj250.bt.base.PageQuery;

public class CatagoryQuery extends PageQuery {

    private String level;

    private String orderByTimer;

    private String parentId;

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrderByTimer(String orderByTimer) {
        this.orderByTimer = orderByTimer;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
