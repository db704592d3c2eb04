/*
 * Two plain constants with no fields or methods of their own.
 */
package com.lj250.kanju.config;

/**
 * What a comment list or a result list belongs to: a show (course) or a short video.
 */
public enum TextViewType {
    kTextViewCourse,
    kTextViewShortVideos
}
