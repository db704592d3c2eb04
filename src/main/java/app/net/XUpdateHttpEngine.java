package app.net;

import okhttp3.Call;
import okhttp3.Request;
import sign.SignUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Update-check HTTP engine. Get and post requests carry the same signed headers ApiClient adds.
 */
public class XUpdateHttpEngine implements com.xuexiang.xupdate.f.e_2 {
    /**
     * Every value goes through toString, so a null value throws NullPointerException. The TreeMap
     * sorts keys and rejects null keys.
     */
    private Map<String, String> convertParams(Map<String, Object> params) {
        Map<String, String> transParams = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            transParams.put(entry.getKey(), entry.getValue().toString());
        }
        return transParams;
    }

    /**
     * Sends url with the converted params and signed headers. The response text goes to callBack,
     * and any error goes to callBack.onError.
     */
    @Override
    public void ʻ(String url, Map<String, Object> params, com.xuexiang.xupdate.f.e_2.a callBack) {
        // Fresh timestamp per request. The sign must be computed from this same value.
        String timestamp = SignUtils.generateTimestamp();
        Map<String, String> headers = new HashMap<>();
        headers.put("headerTimer", timestamp);
        headers.put("headerSign", SignUtils.generateSign(timestamp));
        d.e.a.a.b.b getRequest = d.e.a.a.a.ʼ();
        getRequest.ʼ(url);
        d.e.a.a.b.a getBuilder = (d.e.a.a.b.a) getRequest;
        getBuilder.ʿ(convertParams(params));
        getBuilder.ʻ(headers);
        getBuilder.ʾ()
                .ʼ(new d.e.a.a.c.c_2() {

                    @Override
                    public void ʾ(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void ʿ(String response, int id) {
                        callBack.ʻ(response);
                    }
                });
    }

    /**
     * Same signing and callbacks as the method above, but built through d.e.a.a.a.ˈ() and the c_2
     * builder.
     */
    @Override
    public void ʼ(String url, Map<String, Object> params, com.xuexiang.xupdate.f.e_2.a callBack) {
        String timestamp = SignUtils.generateTimestamp();
        Map<String, String> headers = new HashMap<>();
        headers.put("headerTimer", timestamp);
        headers.put("headerSign", SignUtils.generateSign(timestamp));
        d.e.a.a.b.b postBuilder = d.e.a.a.a.ˈ();
        postBuilder.ʼ(url);
        d.e.a.a.b.c_2 formBuilder = (d.e.a.a.b.c_2) postBuilder;
        formBuilder.ʾ(convertParams(params));
        formBuilder.ʻ(headers);
        formBuilder.ʽ()
                .ʼ(new d.e.a.a.c.c_2() {

                    @Override
                    public void ʾ(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }


                    @Override
                    public void ʿ(String response, int id) {
                        callBack.ʻ(response);
                    }
                });

    }

    /**
     * Download request: no params and no signed headers are sent. Progress, start, errors and the
     * saved File are forwarded to callBack.
     */
    @Override
    public void ʽ(String url, String target, String fileName, com.xuexiang.xupdate.f.e_2.b callBack) {
        d.e.a.a.b.b downloadRequest = d.e.a.a.a.ʼ();
        downloadRequest.ʼ(url);
        ((d.e.a.a.b.a) downloadRequest).ʾ()
                .ʼ(new d.e.a.a.c.b(target, fileName) {

                    @Override
                    public void ʻ(float progress, long total, int id) {
                        callBack.ʻ(progress, total);
                    }

                    @Override
                    public void ʽ(Request request, int id) {
                        // Keeps the base class's start handling, then notifies callBack.
                        super.ʽ(request, id);
                        callBack.onStart();
                    }

                    @Override
                    public void ʾ(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void ʿ(File response, int id) {
                        callBack.ʼ(response);
                    }
                });
    }

    @Override
    public void ʾ(String url) {
    }
}
