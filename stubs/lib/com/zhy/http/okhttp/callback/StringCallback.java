/* Stand-in for OkHttpUtils (com.zhy:okhttputils, not served): an answer read as text. */
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/** Reads the answer's body as a string. */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
