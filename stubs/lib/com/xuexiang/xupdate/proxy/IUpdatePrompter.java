/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): offers a newer version to the user. */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/** Shows a newer version; on the user's yes it downloads it through the proxy. Called on the main thread. */
public interface IUpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy);
}
