package com.umeng.Infrastructure.Services.Ads;

/**
 * Where an ad is placed: pos "top" or "bottom", and its height in px (0 or less: the ad's own).
 */
public class AdSize {
    /**
     * Only "top", in any letter case, is read as top by Banner.
     */
    public String pos = "bottom";
    public int height = 0;
}
