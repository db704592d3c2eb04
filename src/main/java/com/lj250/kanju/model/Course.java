/*
 * One course record with category ids, author details, descriptions, counters, prices and purchase
 * state, plus four typed category fields. All fields are public and also have getters; insertTime
 * is the only field with a setter. There is a 37-argument constructor in declaration order and a
 * no-argument one that leaves the defaults. CatalogAdapter shows any Course element, subclasses
 * included, as a course cell.
 */
package com.lj250.kanju.model;

import com.lj250.bt.base.AuditRecord;
import d.c.a.model.ItemLevel;
import d.c.a.model.ItemMode;
import d.c.a.model.ItemSort;
import d.c.a.model.ItemSource;

/**
 * 课程
 */
public class Course extends AuditRecord {

    /**
     * Also carried alone by CourseIdHolder and CourseRequest when only the id is needed.
     */
    public String courseId;
    /**
     * The three level ids match the levelOneId to levelThreeId filters in CourseQuery.
     */
    public String levelOneId;

    public String levelTwoId;
    public String levelThreeId;
    /**
     * 作者Id
     **/
    public String userId;
    /**
     * 作者名称
     */
    public String userName;
    /**
     * 作者头像地址
     */
    public String headerUrl;
    /**
     * 作者IM账户id
     */
    public String imOpenId;
    /**
     * 课程名称
     */
    public String name;
    /**
     * 来自URL地址
     */
    public String fromUrl;
    /**
     * 来源名字
     */
    public String fromName;
    /**
     * 课程封面地址
     */
    public String imageUrl;
    /**
     * 课程封面宽度
     */
    public int imageWidth;
    /**
     * 课程封面高度
     */
    public int imageHeight;
    /**
     * 课程短描述
     */
    public String shortDes;
    /**
     * 课程长描述
     */
    public String longDes;
    /**
     * 标签
     */
    public String productTag;

    /**
     * 观看数量
     **/
    public String readCount;
    /**
     * 评论数量
     */
    public String comCount;
    /**
     * 分享数量
     */
    public String shareCount;
    /**
     * 课程评分
     */
    public String vodScore;
    /**
     * Stored as text like the other counters; nothing here parses it.
     */
    public String updCount;
    /**
     * 主演
     */
    public String zhuyan;
    /**
     * 导演
     */
    public String daoyan;
    /**
     * 课程总课时数量
     */
    public int total;
    /**
     * 是否已经购买，True已经购买，False未购买
     */
    public boolean buyed;
    /**
     * 我的课程 Id
     */
    public String courseSaleOrderId;
    /**
     * 分类 Id
     */
    public String catagoryId;

    /**
     * 课程价格
     */
    public String salePrice;
    /**
     * 课程原价
     */
    public String originPrice;

    /**
     * 机构课程 课时总数量
     */
    public int courseCount;

    /**
     * Kept as text with a getter only.
     */
    public String quantity;

    /**
     * 提交的时间
     */
    public String insertTime;

    /* 课程类型 */
    public ItemLevel courseType;
    /* 排序类型 */
    public ItemMode showType;
    /* 难度类型 */
    public ItemSort difficultyType;
    /* 收费模式 */
    public ItemSource payWay;

    /**
     * 37 parameters in field order; many adjacent Strings mean two swapped arguments still compile
     * and land in the wrong fields.
     */
    public Course(String courseId, String levelOneId, String levelTwoId, String levelThreeId, String userId, String userName, String headerUrl, String imOpenId, String name, String fromUrl, String fromName, String imageUrl, int imageWidth, int imageHeight, String shortDes, String longDes, String productTag, String readCount, String comCount, String shareCount, String vodScore, String updCount, String zhuyan, String daoyan, int total, boolean buyed, String courseSaleOrderId, String catagoryId, String salePrice, String originPrice, int courseCount, String quantity, String insertTime, ItemLevel courseType, ItemMode showType, ItemSort difficultyType, ItemSource payWay) {
        this.courseId = courseId;
        this.levelOneId = levelOneId;
        this.levelTwoId = levelTwoId;
        this.levelThreeId = levelThreeId;
        this.userId = userId;
        this.userName = userName;
        this.headerUrl = headerUrl;
        this.imOpenId = imOpenId;
        this.name = name;
        this.fromUrl = fromUrl;
        this.fromName = fromName;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.shortDes = shortDes;
        this.longDes = longDes;
        this.productTag = productTag;
        this.readCount = readCount;
        this.comCount = comCount;
        this.shareCount = shareCount;
        this.vodScore = vodScore;
        this.updCount = updCount;
        this.zhuyan = zhuyan;
        this.daoyan = daoyan;
        this.total = total;
        this.buyed = buyed;
        this.courseSaleOrderId = courseSaleOrderId;
        this.catagoryId = catagoryId;
        this.salePrice = salePrice;
        this.originPrice = originPrice;
        this.courseCount = courseCount;
        this.quantity = quantity;
        this.insertTime = insertTime;
        this.courseType = courseType;
        this.showType = showType;
        this.difficultyType = difficultyType;
        this.payWay = payWay;
    }

    /**
     * Prices are strings, so any arithmetic or comparison needs parsing by the caller.
     */
    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Defaults to false in the no-argument constructor.
     */
    public boolean isBuyed() {
        return buyed;
    }

    public String getShortDes() {
        return shortDes;
    }

    public String getCatagoryId() {
        return catagoryId;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getComCount() {
        return comCount;
    }

    /**
     * total and courseCount are separate ints, and this class never makes one from the other.
     */
    public int getTotal() {
        return total;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public ItemMode getShowType() {
        return showType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCourseSaleOrderId() {
        return courseSaleOrderId;
    }

    public String getVodScore() {
        return vodScore;
    }

    public ItemLevel getCourseType() {
        return courseType;
    }

    public String getUserName() {
        return userName;
    }

    public String getDaoyan() {
        return daoyan;
    }

    /**
     * The only setter in the class; every other field is set by constructor or direct assignment.
     */
    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public ItemSort getDifficultyType() {
        return difficultyType;
    }

    public String getZhuyan() {
        return zhuyan;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromUrl() {
        return fromUrl;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getImOpenId() {
        return imOpenId;
    }

    /**
     * Image width and height are 0 when not supplied, such as after the no-argument constructor.
     */
    public int getImageHeight() {
        return imageHeight;
    }

    public String getUpdCount() {
        return updCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getInsertTime() {
        return insertTime;
    }


    /**
     * The read, comment and share counts are strings, so sorting by them compares text, not
     * numbers.
     */
    public String getReadCount() {
        return readCount;
    }

    public String getLevelOneId() {
        return levelOneId;
    }

    public String getLevelThreeId() {
        return levelThreeId;
    }

    public String getLevelTwoId() {
        return levelTwoId;
    }

    public String getLongDes() {
        return longDes;
    }

    public String getName() {
        return name;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public ItemSource getPayWay() {
        return payWay;
    }

    public String getProductTag() {
        return productTag;
    }

    /**
     * Leaves every string and typed field null, numbers 0 and buyed false.
     */
    public Course() {
    }
}
