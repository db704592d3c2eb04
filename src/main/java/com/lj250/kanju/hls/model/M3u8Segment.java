/*
 * Immutable: all three values are fixed in the constructor, and the getters return the uri and
 * base url unchanged, with no resolving done here.
 */
package com.lj250.kanju.hls.model;

/**
 * One uri line of a playlist: a media segment or a nested playlist, with its EXTINF duration and
 * the base url its relative paths resolve against.
 */
public class M3u8Segment {

    private final String uri;
    private final float duration;
    private final String baseUrl;

    public M3u8Segment(String uri, float duration, String baseUrl) {
        this.uri = uri;
        this.duration = duration;
        this.baseUrl = baseUrl;
    }

    public String getUri() {
        return uri;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
