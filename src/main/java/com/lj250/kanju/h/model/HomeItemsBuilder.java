/*
 * Holds the lists of a home screen payload and flattens them into the ordered row list that
 * HomeMultiTypeAdapter renders. buildHomeItems appends its blocks in a fixed order: banners,
 * channels, recommended videos, one title and course row per category, then recent updates closed
 * by a NavAdvItem row. Each block is added only when its source list passes the emptiness check.
 * The order of appends is the on-screen order, and each appended object's class picks its view
 * type in the adapter.
 */
package com.lj250.kanju.h.model;

import com.lj250.bt.base.AuditRecord;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.model.Course;

import app.home.category.model.CategoryItem;
import app.home.channel.model.ChannelItem;
import app.home.channel.model.ChannelList;
import app.home.focus.model.FocusItem;
import app.home.focus.model.FocusList;
import app.util.CollectionUtils;
import app.util.PhoneValidator;

import java.util.ArrayList;
import java.util.List;

public class HomeItemsBuilder extends AuditRecord {

    public List<FocusItem> focusList;
    public List<ChannelItem> channelList;
    public List<Course> courseList;
    public List<Course> recmCourseList;
    private List<CategoryCoursesItem> homeCourseVoList;

    public HomeItemsBuilder() {

    }

    /**
     * Reads homeDataSource directly, so a null argument throws NullPointerException. Each call
     * returns a new list.
     */
    public static ArrayList<Object> buildHomeItems(HomeItemsBuilder homeDataSource) {
        ArrayList<Object> homeItems = new ArrayList<Object>();
        //轮播
        if (!CollectionUtils.isEmpty(homeDataSource.focusList)) {
            FocusList focusModel = new FocusList();
            focusModel.setFocusList(homeDataSource.focusList);
            homeItems.add(focusModel);
        }
        //动态分类
        if (!CollectionUtils.isEmpty(homeDataSource.channelList)) {
            // The channels are copied element by element into childList, so the ChannelList row
            // holds its own list rather than the source one.
            List<ChannelItem> childList = new ArrayList<ChannelItem>();
            List<ChannelItem> channelList = homeDataSource.channelList;
            if (CollectionUtils.isNotEmpty(channelList)) {
                int length = channelList.size();
                for (int i = 0; i < length; ++i) {
                    childList.add(channelList.get(i));
                }
                ChannelList channel = new ChannelList();
                channel.setChannelList(childList);
                homeItems.add(channel);
            }
        }

        //推荐视频
        if (CollectionUtils.isNotEmpty(homeDataSource.recmCourseList)) {
            // The recommended block is a title row without the more option, followed by one
            // CourseListItem carrying the whole recommended list.
            CategoryItem title = new CategoryItem();
            title.setIsShowMore(false);
            title.setTitleName("推荐视频");
            homeItems.add(title);

            CourseListItem homeCourse = new CourseListItem();
            homeCourse.setCourseList(homeDataSource.recmCourseList);
            homeItems.add(homeCourse);
        }

        //教程分类
        if (CollectionUtils.isNotEmpty(homeDataSource.homeCourseVoList)){
            // For each category: a null entry is skipped entirely, and a null Catagory drops only
            // the title row. An empty course list drops only the course row. The title carries the
            // category's name and id and shows the more option.
            for (CategoryCoursesItem courseVo: homeDataSource.homeCourseVoList){
                if (courseVo != null){
                    Catagory catagory =  courseVo.getCatagory();

                    if (catagory != null){
                        CategoryItem moreTitle = new CategoryItem();
                        moreTitle.setIsShowMore(true);
                        moreTitle.setTitleName(catagory.getName());
                        moreTitle.setTitleId(catagory.getCatagoryId());
                        homeItems.add(moreTitle);
                    }

                    List<Course> courses =  courseVo.getCourses();
                    if (CollectionUtils.isNotEmpty(courses)){
                        // tablets show four courses per row, phones three
                        if (PhoneValidator.isTablet(RootApplication.getRootInstance())){
                            // Example: with 6 courses, a tablet keeps indexes 0 to 3 and a phone
                            // keeps 0 to 2; with 2 courses, both are kept. The loops still visit
                            // every course.
                            List<Course> dataList = new ArrayList<Course>();
                            for (int i=0;i<courses.size();i++){
                                Course course = courses.get(i);
                                if (i<4){dataList.add(course);}
                            }
                            CourseRowItem rowItem = new CourseRowItem();
                            rowItem.setCourseList(dataList);
                            homeItems.add(rowItem);
                        }else {
                            List<Course> dataList = new ArrayList<Course>();
                            for (int i=0;i<courses.size();i++){
                                Course course = courses.get(i);
                                if (i<3){dataList.add(course);}
                            }
                            CourseRowItem rowItem = new CourseRowItem();
                            rowItem.setCourseList(dataList);
                            homeItems.add(rowItem);
                        }
                    }
                }
            }
        }

        // The recently updated block is a title, then each Course as its own row, which the
        // adapter shows as a single-course cell, then one NavAdvItem row after the last course.
        if (!CollectionUtils.isEmpty(homeDataSource.courseList)){
            CategoryItem headRecments = new CategoryItem();
            headRecments.setIsShowMore(false);
            headRecments.setTitleName("最近更新");
            homeItems.add(headRecments);
            homeItems.addAll(homeDataSource.courseList);

            homeItems.add(new NavAdvItem());
        }
        return homeItems;
    }
}
