/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): told when an update check fails. */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/** Told when an update check fails. */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
