/*
 * Supplies AndServer's per-channel registration. It looks up a WebConfig by channel ID and lets it
 * fill a fresh Delegate. Then it copies the delegate's websites into the register as adapters and
 * sets its multipart settings.
 */
package com.lj250.kanju.andserver.processor.generator;

import android.content.Context;

import com.lj250.kanju.andserver.ServerConfig;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies the web config of the given group, or the default one, to the register.
 */
public final class ConfigRegister implements OnRegister {

    /**
     * Only the "default" key is filled, so every channel ID resolves to the same ServerConfig.
     */
    private Map<String, WebConfig> mMap = new HashMap<>();

    public ConfigRegister() {
        mMap.put("default", new ServerConfig());

    }

    @Override
    public void onRegister(Context context, String channelID, Register register) {
        WebConfig webConfig = mMap.get(channelID);
        if (webConfig == null) {
            webConfig = mMap.get("default");
        }
        if (webConfig != null) {
            Delegate delegate = Delegate.newInstance();
            webConfig.onConfig(context, delegate);

            List<Website> websiteList = delegate.getWebsites();
            // A null or empty website list adds no adapters, but multipart is still set from the
            // delegate.
            if (websiteList != null && !websiteList.isEmpty()) {
                for (Website website: websiteList) {
                    register.addAdapter(website);
                }
            }
            register.setMultipart(delegate.getMultipart());
        }
    }
}
