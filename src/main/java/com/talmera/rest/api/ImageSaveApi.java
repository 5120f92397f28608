/*
 * Single upload endpoint, built on the test_app base path, that posts a list of readings with the
 * param-type header.
 */
package com.talmera.rest.api;

import com.talmera.model.ReadingModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ImageSaveApi {

    @Headers("param-type:key-value")
    @POST("postimage")
    Call<String> postImageOnServer(@Body List<ReadingModel> imageString);
}
