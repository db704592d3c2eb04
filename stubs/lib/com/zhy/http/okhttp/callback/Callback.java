/* Stand-in for OkHttpUtils (com.zhy:okhttputils, not served): the events of one request. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Events of one request; the answer is parsed in the background, the events run on the main thread. */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    /** Download progress, from 0 to 1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
