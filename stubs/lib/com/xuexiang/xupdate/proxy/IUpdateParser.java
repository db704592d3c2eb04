/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): reads the answer of an update check. */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/** Turns the update URL's answer into an {@link UpdateEntity}; null or an exception counts as a failed check. */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
