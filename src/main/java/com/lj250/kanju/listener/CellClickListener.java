package com.lj250.kanju.listener;

import com.lj250.bt.base.AuditRecord;

/**
 * 列表 Cell点击事件接口
 */

public interface CellClickListener {
    /**
     * 按钮 点击事件
     *
     * @param item 传递item
     */
    void cellBtnClick(AuditRecord item, boolean status);

    /**
     * Course button click. Unlike cellBtnClick, it carries no status flag.
     */
    void cellBtnCourseClick(AuditRecord item);
}
