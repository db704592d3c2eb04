/*
 * Paging query from PageQuery plus an appType string, which can only be set through setAppType.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.PageQuery;

public class AppTypeRequest extends PageQuery {

    private String appType;

    public AppTypeRequest(){

    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
