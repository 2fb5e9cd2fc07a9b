/*
 * Wraps each ApiUrl call in a static method. Each method builds the service from the shared
 * RetrofitClient, applies the RxUtils scheduler transformer and subscribes with a
 * NetWorkSubscriber. Results come back only through OnResultListener, which is called solely from
 * onSuccess, so nothing reaches the listener when a request fails. The methods return void, so
 * callers get no handle to cancel a request.
 */
package com.peldevik.billoffare.http;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.xinqidian.adcommon.http.net.NetWorkSubscriber;
import com.xinqidian.adcommon.http.util.RetrofitClient;
import com.xinqidian.adcommon.http.util.RxUtils;

public class HttpUtil {

    /**
     * Fetches the category list and passes the whole JsonObject to the listener unparsed.
     */
    public static void getBillClassify(OnResultListener listener){
        RetrofitClient.getInstance()
                .create(ApiUrl.class)
                .getBillClassify()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new NetWorkSubscriber<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // The listener must be non-null; it is dereferenced only here, after the
                        // response arrives.
                        listener.onResult(jsonObject);
                    }

                    // Returns null instead of a Dialog, so no dialog object is handed to
                    // NetWorkSubscriber for this request.
                    @Override
                    protected Dialog showDialog() {
                        return null;
                    }
                });
    }

    /**
     * Passes the arguments straight through to the classid, start and num form fields in that
     * order.
     */
    public static void getBillByClassid(int classid,int start,int num,OnResultListener listener){

        RetrofitClient.getInstance()
                .create(ApiUrl.class)
                .getBillByClassid(classid,start,num)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new NetWorkSubscriber<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        listener.onResult(jsonObject);
                    }

                    @Override
                    protected Dialog showDialog() {
                        return null;
                    }
                });
    }

    /**
     * Loads one recipe by its id and forwards the raw JSON to the listener.
     */
    public static void getBillDetailsByid(int id, OnResultListener listener){

        RetrofitClient.getInstance()
                .create(ApiUrl.class)
                .getBillDetailsByid(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new NetWorkSubscriber<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        listener.onResult(jsonObject);
                    }

                    @Override
                    protected Dialog showDialog() {
                        return null;
                    }
                });
    }

    /**
     * The page size is fixed at 10 and passed ahead of start to match ApiUrl's keyword, num, start
     * order, so callers choose only the keyword and start.
     */
    public static void getSearchDetails(String keyword,int start, OnResultListener listener){

        RetrofitClient.getInstance()
                .create(ApiUrl.class)
                .getSearchDetails(keyword,10,start)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new NetWorkSubscriber<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        listener.onResult(jsonObject);
                    }

                    @Override
                    protected Dialog showDialog() {
                        return null;
                    }
                });
    }

    /**
     * Calls the hot-dish endpoint, which sits on a separate host over plain http, with the same
     * wiring as the other methods.
     */
    public static void getBillHotDish(OnResultListener listener){
        RetrofitClient.getInstance()
                .create(ApiUrl.class)
                .getHotDish()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new NetWorkSubscriber<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        listener.onResult(jsonObject);
                    }

                    @Override
                    protected Dialog showDialog() {
                        return null;
                    }
                });
    }


    /**
     * A single callback shared by every request here. It receives the unparsed response body, so
     * each caller extracts its own fields.
     */
    public interface OnResultListener{
        void onResult(JsonObject jsonObject);
    }
}
