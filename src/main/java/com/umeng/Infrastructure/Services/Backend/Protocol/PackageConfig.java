/*
 * Load parses the uiConfigs object of the asset into a map from each entry name to a UIConfig of
 * raw JSON values, then publishes it in the static packageInfo that AdsConfig reads.
 */
package com.umeng.Infrastructure.Services.Backend.Protocol;

import android.content.Context;

import com.tencent.utils.LogUtil;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The package's settings, read at start from the asset package_config.json.
 */
public class PackageConfig {
    public static final String FILE_NAME = "package_config.json";
    /**
     * Starts empty, so lookups made before a successful Load, or without one, find no entries.
     */
    public static PackageInfo packageInfo = new PackageInfo();

    public static class PackageInfo {
        public Map<String, UIConfig> uiConfigs = new HashMap<>();
    }

    public static void Load(Context context) {
        try (InputStream input = context.getAssets().open(FILE_NAME)) {
            // A missing file, invalid JSON, or a missing or non-object uiConfigs throws here.
            JSONObject uiConfigs = new JSONObject(new String(input.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("uiConfigs");
            PackageInfo info = new PackageInfo();
            for (Iterator<String> names = uiConfigs.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject configs = uiConfigs.getJSONObject(name);
                UIConfig uiConfig = new UIConfig();
                for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Values are kept as org.json returns them, so a height may be an Integer or a
                    // Double.
                    uiConfig.Configs.put(key, configs.get(key));
                }
                info.uiConfigs.put(name, uiConfig);
            }
            // Swapped in only after every entry has parsed, so a failure part way through leaves
            // the previous settings whole.
            packageInfo = info;
        } catch (Exception e) {
            LogUtil.LogError("PackageConfig " + FILE_NAME + ": " + e);
        }
    }
}
