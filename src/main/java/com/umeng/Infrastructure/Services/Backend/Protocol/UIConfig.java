/*
 * One named entry's settings, keyed by JSON field name.
 */
package com.umeng.Infrastructure.Services.Backend.Protocol;

import java.util.HashMap;
import java.util.Map;

public class UIConfig {
    public Map<String, Object> Configs = new HashMap<>();
}
