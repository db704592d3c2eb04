/*
 * Paged course filter built on PageQuery. Each filter is a private String written through a
 * setter, and the class has no getters.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.PageQuery;

public class CourseQuery extends PageQuery {
    /**
     * 匹配搜索
     */
    private String catagoryString;
    private String catagoryTagId;

    private String zhuyan;
    private String faCateString;

    private String name;
    /**
     * A String here, matching the String vodScore held by Course.
     */
    private String vodScore;
    // 课程类型
    private String courseType;

    /**
     * A String, while Course keeps its showType as a typed ItemMode value.
     */
    private String showType;

    /**
     * Match the levelOneId, levelTwoId and levelThreeId fields of Course.
     */
    private String levelOneId;
    private String levelTwoId;
    private String levelThreeId;
    private String userId;

    public void setFaCateString(String faCateString) {
        this.faCateString = faCateString;
    }

    public void setLevelOneId(String levelOneId) {
        this.levelOneId = levelOneId;
    }

    public void setLevelTwoId(String levelTwoId) {
        this.levelTwoId = levelTwoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setVodScore(String vodScore) {
        this.vodScore = vodScore;
    }

    public void setZhuyan(String zhuyan) {
        this.zhuyan = zhuyan;
    }
}
