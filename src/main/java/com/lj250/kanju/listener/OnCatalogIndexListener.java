/*
 * Callback with one int index, passed by CatalogAdapter only to its previous/next cells.
 */
package com.lj250.kanju.listener;

/**
 * Cell点击事件接口
 */

public interface OnCatalogIndexListener {
    void onIndexSelected(int index);
}
