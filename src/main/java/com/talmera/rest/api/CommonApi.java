/*
 * Retrofit endpoints for the customer-facing service on the main host: accounts and passwords,
 * OTP, payments, bills and receipts, service requests, downloads and feedback. Most writes post a
 * List of models even for a single record, and many replies come back as a bare String that
 * callers must interpret themselves. Other replies are mapped by Gson into the model types, and
 * query names are sent exactly as written, so their spelling and case must match the server's.
 */
package com.talmera.rest.api;

import com.talmera.job.SaveFeedbackModel;
import com.talmera.model.CityModel;
import com.talmera.model.CurrentBillModel;
import com.talmera.model.CustomerReceiptModel;
import com.talmera.model.DeptModel;
import com.talmera.model.DownloadModel;
import com.talmera.model.FeedbackRequestTypeModel;
import com.talmera.model.ForgotModel;
import com.talmera.model.MeterReadingModel;
import com.talmera.model.MinPaymentModel;
import com.talmera.model.MitraModel;
import com.talmera.model.NewPasswordModel;
import com.talmera.model.OTPModel;
import com.talmera.model.OTPResultModel;
import com.talmera.model.PaymentTransactionModel;
import com.talmera.model.ReaderModel;
import com.talmera.model.ReadingModel;
import com.talmera.model.RequestTypeModel;
import com.talmera.model.Response;
import com.talmera.model.ServiceRequestListModel;
import com.talmera.model.ServiceRequestModel;
import com.talmera.model.UserBillModel;
import com.talmera.model.UserDetailModel;
import com.talmera.model.UserInfo;
import com.talmera.model.UserReceiptModel;
import com.talmera.model.ZoneModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {

    /*----------------------------------------------------
    User Management
    ------------------------------------------------------*/

    @POST("CheckUser")
    Call<List<UserInfo>> checkUser(@Body List<UserInfo> userInfoList);

    @POST("CreateUser")
    Call<String> createNewUser(@Body List<UserInfo> userInfoList);

    @POST("setUserPwd")
    Call<String> setNewUserPassword(@Body List<NewPasswordModel> newPasswordModelList);

    @POST("ChangePwd")
    Call<String> changePassword(@Body List<UserInfo> userInfoList);

    /*----------------------------------------------------
    Payment
    ------------------------------------------------------*/
    @GET("getMerTxnID")
    Call<String> getMerchantTransactionId();

    @POST("CreateOTP")
    Call<String> createOTP(@Body List<OTPModel> otpModel);

    /**
     * CheckOTP is also declared below as postSendOtp, which sends the key otpL instead of OtpL and
     * maps the reply to OTPResultModel instead of ForgotModel.
     */
    @POST("CheckOTP")
    Call<ForgotModel> getCheckOtp(@Query("mob_no")String mobileNo, @Query("mail_id") String mailId, @Query("OtpL") String otp);

    /**
     * Posts the payment records as the request body and returns the server's reply as a plain
     * string.
     */
    @POST("Online_INI ")
    Call<String> paymentTransaction(@Body List<PaymentTransactionModel> transactionModelList);

    /**
     * Posts the same PaymentTransactionModel list shape as Online_INI, but to a separate update
     * endpoint.
     */
    @POST("Update_Online_Tran ")
    Call<String> updatePaymentTransaction(@Body List<PaymentTransactionModel> transactionModelList);

    /**
     * Customer-scoped reads like this one pass the id as the cust_id query value;
     * getCurrentBalance keys on Consumer_Code instead.
     */
    @GET("getCustData_D")
    Call<UserDetailModel> getUserDetail(@Query("cust_id")String customerId);

    @GET("getBillData")
    Call<UserBillModel> getUserBillData(@Query("cust_id")String customerId);

    @GET("getRecpData")
    Call<UserReceiptModel> getUserReceipt(@Query("cust_id")String customerId);

    @GET("getLMReading")
    Call<List<MeterReadingModel>> getLastMeterReading(@Query("cust_id")String customerId);

    /**
     * A GET carrying three query values; the String reply is returned unparsed.
     */
    @GET("GEN_BILL")
    Call<String> getGenerateBill(@Query("TYPE") String type, @Query("CONS_NO")String
            consumerNo, @Query("user_id") String userId);

    @GET("getZoneList")
    Call<ZoneModel> getZoneList(@Query("city_id")String cityId);

    @GET("getCurrentBal")
    Call<CurrentBillModel> getCurrentBalance(@Query("Consumer_Code") String consumerCode);

    @POST("sendReceipt")
    Call<String> sendReceipt(@Body CustomerReceiptModel customerReceiptModel);

    /**
     * Same updateCust_Data endpoint as updateProfile below, minus the Email_ID query; Retrofit
     * omits any query parameter whose value is null.
     */
    @GET("updateCust_Data")
    Call<Response> postUpdateAadharNo(@Query("cust_id") String customerId, @Query("AAdhaarNo") String aadharNo, @Query("mobileNo_ALT") String secondaryMobile);

    @GET("getminpay")
    Call<MinPaymentModel> getMinPayment();

    /*------------------------------------------------------
    Service Request
    -------------------------------------------------------*/

    @GET("getRequestType")
    Call<List<RequestTypeModel>> getRequestTypeList();

    /**
     * The key here is CUST_ID in upper case, unlike cust_id in the reads above, and it is sent
     * exactly as written.
     */
    @GET("getSRData")
    Call<List<ServiceRequestListModel>> getServiceRequestList(@Query("CUST_ID") String customerId);

    /**
     * Looks a reader up by the mrid query value and returns the matches as a list of ReaderModel.
     */
    @GET("getmrinfo")
    Call<List<ReaderModel>> getMeterReaderDetail(@Query("mrid") String id);

    @POST("saveSRData")
    Call<String> saveServiceRequest(@Body List<ServiceRequestModel> list);

    /**
     * The param-type:key-value header is added alongside the JSON headers set by ApiFactory's
     * interceptor; this call goes to the AGL_API_M path, while ImageSaveApi sends the same call to
     * the test_app path.
     */
    @Headers("param-type:key-value")
    @POST("postimage")
    Call<String> postImageOnServer(@Body List<ReadingModel> imageString);

    /**
     * Same CheckOTP path as getCheckOtp, but its third query key is otpL and Gson reads the
     * reply's CheckOTPResult into OTPResultModel.
     */
    @POST("CheckOTP")
    Call<OTPResultModel> postSendOtp(@Query("mob_no") String mobileNo, @Query("mail_id")String mail, @Query("otpL") String otp);

    /**
     * Posts to setUserPwd like setNewUserPassword, but sends UserInfo records instead of
     * NewPasswordModel.
     */
    @POST("setUserPwd")
    Call<String> postSetNewPassword(@Body List<UserInfo> userInfoList);

    @POST("saveMitradata")
    Call<String> saveAglMitraData(@Body List<MitraModel> list);

    @GET("getcityList")
    Call<CityModel> getCityList();

    @GET("getDept")
    Call<List<DeptModel>> getDepartmentList();

    @GET("getDownloads")
    Call<List<DownloadModel>> getDownloadFileList();


    @POST("saveFeedbackData")
    Call<String> saveFeedbackInfo(@Body List<SaveFeedbackModel> list);

    @GET("getReqType")
    Call<List<FeedbackRequestTypeModel>> getFeedbackRequestType();

    /**
     * Sends all four query values; a null argument drops that parameter from the URL.
     */
    @GET("updateCust_Data")
    Call<Response> updateProfile(@Query("cust_id")String customerId, @Query("AAdhaarNo")String
            aadharNo, @Query("Email_ID")String emailId, @Query("mobileNo_ALT") String secondaryMobile);

    /**
     * A POST carrying only query values and no body; the reply is read as ForgotModel, the same
     * type getCheckOtp uses.
     */
    @POST("ForgotPWD_1")
    Call<ForgotModel> getForgotPasswordGenerateOTP(@Query("mob_no") String mobileNo, @Query("mail_id")String email);

}
