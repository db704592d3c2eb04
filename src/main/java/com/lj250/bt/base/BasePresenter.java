/*
 * Base presenter that holds its view and an ApiService from the shared ApiClient, and tracks
 * RxJava subscriptions so they can be cancelled together. subscribe runs each observable on the IO
 * scheduler, delivers results on the Android main thread, and adds the subscription to one
 * composite. destroy cancels them all, and the base activity and fragment call it when their view
 * goes away.
 */
package com.lj250.bt.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import app.net.ApiClient;
import com.lj250.kanju.api.ApiService;

public abstract class BasePresenter<V> {
    /**
     * Rxjava管理者
     */
    private CompositeSubscription subscriptions;

    /**
     * 泛型为View
     */
    protected V view;

    protected ApiService apiService = ApiClient.getInstance().getApi();

    public BasePresenter(V view) {
        setView(view);
    }

    /**
     * 取消订阅
     */
    public void destroy() {
        unsubscribeAll();
    }

    public void setView(V view) {
        this.view = view;
    }

    public void subscribe(Observable observable, Subscriber subscriber) {
        // Created lazily on the first subscribe, so a presenter that never subscribes holds no
        // composite and unsubscribeAll does nothing.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        // The subscriber is called on the main thread, so it may touch views; keeping the handle
        // lets destroy stop delivery.
        subscriptions.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber)
        );
    }

    public void unsubscribeAll() {
        // An empty composite is left open. Once unsubscribed, RxJava unsubscribes anything added
        // later immediately, so subscribe after destroy delivers nothing.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }
}
