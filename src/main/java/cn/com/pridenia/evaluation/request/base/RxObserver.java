/*
 * Base RxJava observer for server calls that turns HttpResult status codes into success and
 * failure callbacks. onNext treats statuses 0, 2, 3, 4 and 5 as failures, broadcasting login or
 * password events for some of them and calling one of the onFailed overloads. Any other status,
 * and any value that is not an HttpResult, goes to onSuccess. Transport errors arrive in onError,
 * which toasts a generic message and reports code 1; subclasses implement onSuccess and override
 * the onFailed overloads they need.
 */
package cn.com.pridenia.evaluation.request.base;

import android.content.Intent;

import cn.com.pridenia.evaluation.util.BroadcastUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;

/**
 * Description：基本RXjava请求回调
 */
public abstract class RxObserver<T> implements Observer<T> {

    public static final String TAG = "RxObserver";

    /**
     * The Disposable is not kept, so cancelling a request must be done by whoever subscribes.
     */
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        if (t instanceof HttpResult) {
            HttpResult result = (HttpResult) t;
            // Status 0 sends the LoginFail broadcast, toasts the server message and hands the
            // whole result to onFailed(int, T), whose default does nothing.
            if (result.getStatus() == 0) {
                BroadcastUtil.sendLoginFailBroadcast("LoginFail");
                ToastUtil.show(result.getMessage());
                this.onFailed(0, t);

            } else if (result.getStatus() == 2) {
                // Statuses 2 and 3 only pass the message on; the default onFailed(int, String)
                // toasts it.
                this.onFailed(2, result.getMessage());

            } else if (result.getStatus() == 3) {
                this.onFailed(3, result.getMessage());

            } else if (result.getStatus() == 4) {//修改密码
                BroadcastUtil.sendLoginFailBroadcast("changePasswordFail");
                this.onFailed(4, result.getMessage());

            } else if (result.getStatus() == 5) {
                // Status 5 puts the message in the broadcast intent instead of a toast and calls
                // onFailed(int), which receives no message.
                Intent intent = new Intent("LoginFail");
                intent.putExtra("message", result.getMessage());
                BroadcastUtil.sendBroadcast(intent);
                this.onFailed(5);

            } else {
                // Any other status, e.g. 1, counts as success. Exceptions thrown by onSuccess are
                // printed and swallowed, so they never reach onError.
                try {
                    this.onSuccess(t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Values that are not HttpResult, such as a String or a raw Response, skip the status
            // check.
            try {
                this.onSuccess(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtil.show("加载失败!");
        // Code 1 marks a communication failure; the generic toast is already shown, so an override
        // need not show another.
        this.onFailed(1);

    }

    @Override
    public void onComplete() { // 请求结束事件


    }

    /**
     * 请求成功的回调
     */
    protected abstract void onSuccess(T t) throws UnsupportedEncodingException, Exception;

    /**
     * 请求失败的回调,因为通信错误
     */
    protected void onFailed(int code) {

    }

    /**
     * 请求失败的回调 ，因为服务器错误
     */
    protected void onFailed(int code, String message) {
        // Shows the server message by default; an override drops this toast unless it calls super.
        ToastUtil.show(message);
    }

    protected void onFailed(int code, T t) {

    }

}
