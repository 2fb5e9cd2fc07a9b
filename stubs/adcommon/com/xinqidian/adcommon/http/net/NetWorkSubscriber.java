// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.http.net;

import android.app.Dialog;

import com.xinqidian.adcommon.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A response goes to onSuccess. On an error onSuccess is not called: the error is toasted and
 * showDialog()'s dialog, when there is one, is dismissed.
 */
public abstract class NetWorkSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
        Dialog dialog = showDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected abstract Dialog showDialog();
}
