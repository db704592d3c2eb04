/*
 * Holds two lists that are filled by the add calls in the order they come; the getters hand back
 * the live lists, so later additions show through and callers can change them.
 */
package com.lj250.kanju.hls.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed m3u8 file: its segments in playlist order and the uris of its key lines.
 */
public class M3u8Playlist {

    private final List<M3u8Segment> segments = new ArrayList<>();
    private final List<String> keyUrls = new ArrayList<>();

    public void addSegment(M3u8Segment segment) {
        segments.add(segment);
    }

    public List<M3u8Segment> getSegments() {
        return segments;
    }

    /**
     * Each key line adds its uri, so every key the playlist names is downloaded.
     */
    public void addKeyUrl(String keyUri) {
        // A uri that appears twice is kept twice.
        keyUrls.add(keyUri);
    }

    public List<String> getKeyUrls() {
        return keyUrls;
    }
}
