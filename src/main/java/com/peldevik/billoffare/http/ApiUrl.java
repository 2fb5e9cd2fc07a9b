/*
 * Declares Retrofit endpoints for recipe categories, recipes by category, recipe detail, keyword
 * search and a hot-dish list. Each one emits the raw response as a Gson JsonObject through an
 * RxJava Observable.
 */
package com.peldevik.billoffare.http;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiUrl {

    /**
     * This is a form-encoded POST. classid, start and num travel as body fields, while appkey
     * stays in the query string.
     */
    @FormUrlEncoded
    @POST("https://api.jisuapi.com/recipe/byclass?appkey=YOUR_APPKEY")
    Observable<JsonObject> getBillByClassid(
            @Field("classid") int classid
            , @Field("start") int start
            , @Field("num") int num);

    @GET("https://api.jisuapi.com/recipe/class?appkey=YOUR_APPKEY")
    Observable<JsonObject> getBillClassify();


    @FormUrlEncoded
    @POST("https://api.jisuapi.com/recipe/detail?appkey=YOUR_APPKEY")
    Observable<JsonObject> getBillDetailsByid(@Field("id") int id);


    /**
     * The parameters run keyword, num, start, which reverses the order of getBillByClassid's
     * paging pair, so callers must pass num before start.
     */
    @FormUrlEncoded
    @POST("https://api.jisuapi.com/recipe/search?appkey=YOUR_APPKEY")
    Observable<JsonObject> getSearchDetails(@Field("keyword") String keyword
            , @Field("num") int num
            , @Field("start") int start);



    @GET("http://rest.apizza.net/mock/YOUR_MOCK_PROJECT_ID/hotDishData")
    Observable<JsonObject> getHotDish();
}
