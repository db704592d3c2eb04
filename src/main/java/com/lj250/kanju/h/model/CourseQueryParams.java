/*
 * Paging query extended with appType, levelTwoId, showType and catagoryString fields, none of
 * which has an accessor here.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.PageQuery;

public class CourseQueryParams extends PageQuery {

    private String appType;
    private String levelTwoId;
    private String showType;
    private String catagoryString;

    public CourseQueryParams(){}
}
