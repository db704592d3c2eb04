/*
 * Paging query plus an appType filter for app search.
 */
package com.lj250.kanju.search.models;

import com.lj250.bt.base.PageQuery;

public class SearchAppModel extends PageQuery{

    public String appType;
}
