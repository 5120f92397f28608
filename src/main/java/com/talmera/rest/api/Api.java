/*
 * Retrofit endpoints shared by the meter-model and meter-reading clients, which build this
 * interface on different base URLs. It covers the remark list, customer lookup by meter number,
 * batch reading uploads and a predict call taking a request model.
 */
package com.talmera.rest.api;

import com.talmera.model.CustomerModel;
import com.talmera.model.MeterReadingReqModel;
import com.talmera.model.MeterReadingResModel;
import com.talmera.model.NewReadingModel;
import com.talmera.model.RemarkModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    @GET("getremlist")
    Call<RemarkModel> getRemarkList();

    @GET("getLMReading_NEW")
    Call<List<CustomerModel>> customerDetail(@Query("Meter_No") String meterNo);

    @POST("postimage_NEW")
    Call<String> postImageNew(@Body List<NewReadingModel> image);

    @POST("predict")
    Call<MeterReadingResModel> predict(@Body MeterReadingReqModel reqModel);

}
