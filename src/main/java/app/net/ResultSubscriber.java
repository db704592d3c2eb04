/*
 * Turns RxJava callbacks for an ApiResult into one onResult(data, error, code) call. On the
 * success code the data is passed with a null error; any other code, or a thrown error, passes
 * null data with a message, using a generic fallback text when none is present.
 */
package app.net;

import app.constant.ResultCode;
import app.model.MessageEvent;
import app.util.StringUtils;

import java.lang.reflect.UndeclaredThrowableException;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public abstract class ResultSubscriber<T> extends Subscriber<ApiResult<T>> {
    protected abstract void onResult(T data, String error, String code);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        String msg = null;
        // The real cause is unwrapped and its message used; a null cause leaves msg null, so the
        // fallback applies.
        if (e instanceof UndeclaredThrowableException) {
            e = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
            if (e != null) {
                msg = e.getMessage();
            }
        } else if (e instanceof NoNetworkException) {
            msg = "请检查您的网络!";
        } else {
            msg = e.getMessage();
        }
        if (StringUtils.isEmptyOrNull(msg)) {
            msg = "请求错误,请稍后再试";
        }
        // "-100" marks a failure on the client side, apart from any code sent by the server.
        onResult(null, msg, "-100");
    }

    @Override
    public void onNext(ApiResult<T> result) {
        if (ResultCode.SUCCESS.equals(result.code)) {
            onResult(result.data, null, result.code);
        } else if (ResultCode.LOGOUT.equals(result.code)) {
            String msg = result.message;
            if (StringUtils.isEmptyOrNull(msg)) {
                msg = "请求错误,请稍后再试";
            }
            onResult(null, msg, result.code);
            // After onResult, the logout code also posts two events for listeners to log the user
            // out and show the login view.
            EventBus.getDefault().post(new MessageEvent("LOGOUT_MINE"));
            EventBus.getDefault().post(new MessageEvent("DO_LOIGIN_VIEW"));
        } else {
            String msg = result.message;
            if (StringUtils.isEmptyOrNull(msg)) {
                msg = "请求错误,请稍后再试";
            }
            onResult(null, msg, result.code);
        }
    }
}
