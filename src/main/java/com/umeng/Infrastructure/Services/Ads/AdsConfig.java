package com.umeng.Infrastructure.Services.Ads;

import com.umeng.Infrastructure.Services.Backend.Protocol.PackageConfig;
import com.umeng.Infrastructure.Services.Backend.Protocol.UIConfig;

public class AdsConfig {
    /**
     * The "pos" and "height" that the package's settings give under the ad's name; the defaults of
     * AdSize where they give none.
     */
    public static AdSize GetAdSizeConfig(String name) {
        AdSize adSize = new AdSize();
        // Names with no settings get the defaults: bottom, and the ad's own height.
        UIConfig uiConfig = PackageConfig.packageInfo.uiConfigs.get(name);
        if (uiConfig != null) {
            if (uiConfig.Configs.get("pos") != null)
                adSize.pos = uiConfig.Configs.get("pos").toString();
            // A height given as a string, such as "120", is ignored and stays 0.
            if (uiConfig.Configs.get("height") instanceof Number)
                adSize.height = ((Number) uiConfig.Configs.get("height")).intValue();
        }
        return adSize;
    }
}
