/*
 * Callback through which an OK button click delivers comment text as a String.
 */
package com.lj250.kanju.comments.listener;

public interface OkBtnClickListener {

    void okBtnClick(String commentText);
}
