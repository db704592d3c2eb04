/*
 * Lets the XUpdate library run its HTTP through OkHttpUtils. The GET and POST checks send the same
 * timestamp and signature headers as ApiClient, then pass the response text or the error to
 * XUpdate's callback. download saves the file under the given directory and name and reports
 * start, progress and the result. cancelDownload has an empty body.
 */
package app.net;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import lib.core.security.SignUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class XUpdateHttpEngine implements IUpdateHttpService {
    /**
     * Every value is turned into a string with toString, so no value may be null; the TreeMap
     * sends parameters ordered by key.
     */
    private Map<String, String> convertParams(Map<String, Object> params) {
        Map<String, String> transParams = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            transParams.put(entry.getKey(), entry.getValue().toString());
        }
        return transParams;
    }

    @Override
    public void asyncGet(String url, Map<String, Object> params, IUpdateHttpService.Callback callBack) {
        // Each call makes its own timestamp, and the signature is computed from it.
        String timestamp = SignUtils.generateTimestamp();
        Map<String, String> headers = new HashMap<>();
        headers.put("headerTimer", timestamp);
        headers.put("headerSign", SignUtils.generateSign(timestamp));
        OkHttpRequestBuilder getRequest = OkHttpUtils.get();
        getRequest.url(url);
        // The cast relies on get() returning a GetBuilder, which has the params and headers
        // setters.
        GetBuilder getBuilder = (GetBuilder) getRequest;
        getBuilder.params(convertParams(params));
        getBuilder.headers(headers);
        getBuilder.build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures and error replies both reach the callback's onError.
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    /**
     * Same signing and callbacks as the method above, but built through OkHttpUtils.post() and the
     * PostFormBuilder.
     */
    @Override
    public void asyncPost(String url, Map<String, Object> params, IUpdateHttpService.Callback callBack) {
        String timestamp = SignUtils.generateTimestamp();
        Map<String, String> headers = new HashMap<>();
        headers.put("headerTimer", timestamp);
        headers.put("headerSign", SignUtils.generateSign(timestamp));
        OkHttpRequestBuilder postBuilder = OkHttpUtils.post();
        postBuilder.url(url);
        // With the form builder, the parameters are sent as form fields in the request body.
        PostFormBuilder formBuilder = (PostFormBuilder) postBuilder;
        formBuilder.params(convertParams(params));
        formBuilder.headers(headers);
        formBuilder.build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });

    }

    @Override
    public void download(String url, String target, String fileName, IUpdateHttpService.DownloadCallback callBack) {
        // The download request carries only the URL, with no signature headers or parameters.
        OkHttpRequestBuilder downloadRequest = OkHttpUtils.get();
        downloadRequest.url(url);
        downloadRequest.build()
                .execute(new FileCallBack(target, fileName) {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // Progress and total are passed through unchanged.
                        callBack.onProgress(progress, total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // The base setup runs first, then XUpdate is told the download has begun.
                        super.onBefore(request, id);
                        callBack.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void cancelDownload(String url) {
    }
}
