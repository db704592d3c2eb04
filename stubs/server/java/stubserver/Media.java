/*
 * Stands in for the backend's image host, media host, APK host and web pages: solid-colour PNG posters and
 * pictures for the paths the app builds with UrlUtils (one colour per record), the uploaded pictures, an HLS
 * master and media playlist with a few MPEG-TS segments per episode, laid out as the app's download code
 * (HlsManager, M3u8DownloadListener, DownloadCatalogActivity) reads them, the APK the update check names, and a
 * plain page for the adverts and banners that link to one. Not part of the app.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Media {
    static final int SEGMENTS = 3, SEGMENT_SECONDS = 4, PACKETS = 64;
    private static final String HLS = "application/vnd.apple.mpegurl";
    private final Backend backend;
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    Media(Backend backend) {
        this.backend = backend;
    }

    /** The reply for a path under /platform/, or null when the path is not a media path. */
    StubServer.Reply serve(String path) {
        String[] p = path.split("/", -1);
        if (p.length < 2) {
            return null;
        }
        switch (p[0]) {
            case "images":
                return image(path.substring("images/".length()));
            case "media":
                return p.length >= 4 ? hls(p) : StubServer.Reply.notFound();
            case "apk":
                return backend.versions.stream().filter(v -> apkName(v).equals(p[1])).findFirst()
                        .map(v -> StubServer.Reply.of("application/vnd.android.package-archive", apk(v)))
                        .orElse(StubServer.Reply.notFound());
            case "page":
                return Stream.concat(backend.focus.stream(), backend.adverts.stream())
                        .filter(o -> p[1].equals(Backend.str(o, "focusId")) || p[1].equals(Backend.str(o, "advertId")))
                        .findFirst().map(o -> StubServer.Reply.of("text/html;charset=UTF-8", ("<html><body><h1>"
                                + Backend.str(o, "name") + "</h1><p>" + Backend.str(o, "shortDes")
                                + "</p></body></html>").getBytes(StandardCharsets.UTF_8)))
                        .orElse(StubServer.Reply.notFound());
            default:
                return null;
        }
    }

    /**
     * media/<courseId>/<catalogId>/index.m3u8 is the master playlist: its one variant line is the host-absolute
     * path of hls/index.m3u8, whose key line (METHOD=AES-128, URI the host-absolute path of hls/video.key, no IV
     * so the media sequence number is the IV) and segment lines (host-absolute paths of hls/seg<n>.ts; no blank
     * lines, no title after the EXTINF comma) are as the download code resolves and stores them. The segments
     * are AES-128-CBC encrypted with the episode's key; the seed's "missingSegments" of an episode are listed
     * but not served.
     */
    private StubServer.Reply hls(String[] p) {
        JsonObject episode = backend.episode(p[1], p[2]);
        if (episode == null) {
            return StubServer.Reply.notFound();
        }
        String base = "/platform/media/" + p[1] + "/" + p[2] + "/hls/";
        if (p.length == 4 && p[3].equals("index.m3u8")) {
            return text("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=" + (PACKETS * 188 * 8 / SEGMENT_SECONDS)
                    + "\n" + base + "index.m3u8\n");
        }
        if (p.length == 5 && p[3].equals("hls") && p[4].equals("index.m3u8")) {
            StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-KEY:METHOD=AES-128,URI=\"" + base + "video.key\"\n");
            for (int i = 0; i < SEGMENTS; i++) {
                b.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(base).append("seg").append(i)
                        .append(".ts\n");
            }
            return text(b.append("#EXT-X-ENDLIST\n").toString());
        }
        if (p.length == 5 && p[3].equals("hls") && p[4].equals("video.key")) {
            return StubServer.Reply.of("application/octet-stream", key(p[1], p[2]));
        }
        int seg = p.length == 5 && p[3].equals("hls") && p[4].matches("seg\\d+\\.ts")
                ? Integer.parseInt(p[4].replaceAll("\\D", "")) : SEGMENTS;
        if (seg < SEGMENTS && !(episode.has("missingSegments")
                && episode.getAsJsonArray("missingSegments").contains(new com.google.gson.JsonPrimitive(seg)))) {
            // MPEG-TS null packets: sync byte, PID 0x1FFF, a counting continuity field, stuffing
            byte[] ts = new byte[PACKETS * 188];
            java.util.Arrays.fill(ts, (byte) 0xFF);
            for (int i = 0; i < PACKETS; i++) {
                ts[i * 188] = 0x47;
                ts[i * 188 + 1] = 0x1F;
                ts[i * 188 + 3] = (byte) (0x10 | (i & 0x0F));
            }
            return StubServer.Reply.of("video/mp2t", encrypt(key(p[1], p[2]), seg, ts));
        }
        return StubServer.Reply.notFound();
    }

    /** The episode's 16-byte AES key: the first bytes of the MD5 of its ids. */
    private static byte[] key(String courseId, String catalogId) {
        try {
            return java.security.MessageDigest.getInstance("MD5")
                    .digest((courseId + "/" + catalogId).getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES-128-CBC with PKCS7 padding, the IV being the segment's media sequence number, as HLS decrypts it. */
    private static byte[] encrypt(byte[] key, int sequence, byte[] data) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv = java.nio.ByteBuffer.allocate(16).putLong(8, sequence).array();
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static StubServer.Reply text(String playlist) {
        return StubServer.Reply.of(HLS, playlist.getBytes(StandardCharsets.UTF_8));
    }

    static String playlistPath(String courseId, String catalogId) {
        return "/platform/media/" + courseId + "/" + catalogId + "/index.m3u8";
    }

    static String timeLength() {
        int s = SEGMENTS * SEGMENT_SECONDS;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** Megabytes of one episode's segments, as CatalogItem.fileSize shows them. */
    static String fileSize() {
        return String.format(Locale.ROOT, "%.2f", SEGMENTS * PACKETS * 188 / 1048576.0);
    }

    /** An uploaded picture as stored, or a generated solid-colour PNG for any other path. */
    private StubServer.Reply image(String path) {
        byte[] upload = backend.uploads.get(path);
        if (upload != null) {
            try {
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(upload));
                return StubServer.Reply.of(type == null ? "application/octet-stream" : type, upload);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (path.isEmpty() || path.contains("..")) {
            return StubServer.Reply.notFound();
        }
        return StubServer.Reply.of("image/png", pictures.computeIfAbsent(path, this::png));
    }

    private byte[] png(String path) {
        int i = backend.imagePaths.indexOf(path);
        float hue = i >= 0 ? (i * 0.618034f) % 1f : (path.hashCode() & 0xFFFF) / 65536f;
        int[] size = size(path);
        BufferedImage img = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.55f, 0.85f));
        g.fillRect(0, 0, size[0], size[1]);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Width and height by the folder UrlUtils puts the picture in. */
    static int[] size(String path) {
        String dir = path.contains("/") ? path.substring(0, path.indexOf('/')) : "";
        switch (dir) {
            case "advs":
                return new int[]{720, 1280};
            case "focus":
                return new int[]{750, 320};
            case "channel":
            case "avatar":
            case "stars":
                return new int[]{96, 96};
            default:
                return new int[]{270, 380};
        }
    }

    static String apkName(JsonObject version) {
        return "kanju-" + Backend.str(version, "versionName") + ".apk";
    }

    /** A small zip standing in for the release's APK: it names the version it stands for. */
    static byte[] apk(JsonObject version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
