package com.lj250.kanju.config;

/**
 * Server addresses and cache times. Each address keeps the app's own default and can be pointed
 * elsewhere (e.g. at a test server) by a Java system property set before the app starts:
 * kanju.apiBaseUrl, kanju.imageBaseUrl, kanju.updateUrl; the WeChat app id likewise (kanju.wxAppId).
 */
public class AppConstants {
    /**
     * Retrofit base URL of every ApiService call; ends with "/".
     */
    public static String apiBaseUrl = System.getProperty("kanju.apiBaseUrl", "https://api.example/platform/");

    /**
     * Prefix of relative image paths (UrlUtils adds "/" and the path); no trailing "/". By default
     * the "images" folder under the API base URL.
     */
    public static String imageBaseUrl = System.getProperty("kanju.imageBaseUrl", apiBaseUrl + "images");

    /**
     * Update check address; the caller appends the query parameters.
     */
    public static String updateUrl = System.getProperty("kanju.updateUrl",
            "https://client.video-portal.example/platform/mobile/appVersion/search");

    /**
     * App id registered with WeChat, for the WeChat SDK that hands WeChat's answers to WXEntryActivity.
     */
    public static String wxAppId = System.getProperty("kanju.wxAppId", "wx0000000000000000");

    /**
     * How long the cached splash advert stays fresh, in milliseconds: one day. While it is fresh
     * the splash shows it without asking the server; a fetched advert shows from the next start.
     */
    public static long cacheDuration = 24 * 60 * 60 * 1000L;
}
