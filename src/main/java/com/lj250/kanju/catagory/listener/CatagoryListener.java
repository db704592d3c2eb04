/*
 * Callbacks from category labels: a report of each toggle, and a limit check made before
 * selecting.
 */
package com.lj250.kanju.catagory.listener;

import com.lj250.kanju.catagory.model.Catagory;

public interface CatagoryListener {
    void itemBtnClicked(Catagory catagory,boolean flag);
    boolean checkIsMaxed(Catagory catagory,boolean flag);
}
