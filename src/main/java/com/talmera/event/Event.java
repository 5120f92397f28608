/*
 * Holder classes for the results of server calls, each wrapping one value set once in its
 * constructor and read back through a getter, with no setters. The jobs below post them with
 * postSticky on Root's event bus, and subscribers are told apart by event class, so the class
 * alone says which call a value came from. In the shown jobs a failed, thrown or cancelled call is
 * posted as the same event class carrying null, or an empty String for reply events, rather than
 * as a separate error type, so subscribers must check the payload before use.
 */
package com.talmera.event;

import com.talmera.model.CityModel;
import com.talmera.model.CurrentBillModel;
import com.talmera.model.DeptModel;
import com.talmera.model.DownloadModel;
import com.talmera.model.FeedbackRequestTypeModel;
import com.talmera.model.ForgotModel;
import com.talmera.model.MeterReadingModel;
import com.talmera.model.OTPResultModel;
import com.talmera.model.ReaderModel;
import com.talmera.model.RequestTypeModel;
import com.talmera.model.Response;
import com.talmera.model.ServiceRequestListModel;
import com.talmera.model.UserBillModel;
import com.talmera.model.UserDetailModel;
import com.talmera.model.UserInfo;
import com.talmera.model.UserReceiptModel;
import com.talmera.model.ZoneModel;

import java.util.List;

public class Event {
    /**
     * Carries the department list from GetDepartmentListJob; the list is null when the call throws
     * or the job is cancelled, and also when the server answers with a non-success status, since
     * Retrofit's body() is then null.
     */
    public static class DepartmentEvent {
        private List<DeptModel> modelList;

        public DepartmentEvent(List<DeptModel> modelList) {
            this.modelList = modelList;
        }

        public List<DeptModel> getModelList() {
            return modelList;
        }
    }

    public static class UpdateUserInfoEvent {
        private Response response;

        public UpdateUserInfoEvent(Response response) {
            this.response = response;
        }

        public Response getResponse() {
            return response;
        }
    }

    /**
     * Shared by ForgotPasswordJob and CheckOTPJob, so one subscriber receives both jobs' replies
     * under this one type; the model is null when either job's call throws or the job is
     * cancelled.
     */
    public static class ForgotPasswordEvent {

        private ForgotModel model;

        public ForgotPasswordEvent(ForgotModel model) {
            this.model = model;
        }

        public ForgotModel getModel() {
            return model;
        }
    }

    /**
     * A job's String reply. Each screen's jobs post their own kind, so that no screen takes another
     * job's reply for its own.
     */
    public static class ReplyEvent {
        /**
         * The raw server text; the shown jobs post an empty String for a thrown call or a cancel,
         * and may pass null through when the HTTP body is null.
         */
        private String response;

        public ReplyEvent(String response) {
            this.response = response;
        }

        public String getResponse() {
            return response;
        }
    }

    public static class NewPasswordEvent extends ReplyEvent {
        public NewPasswordEvent(String response) {
            super(response);
        }
    }

    /**
     * Posted by ChangePasswordJob with the server's reply, or with an empty String after an
     * exception, a cancel or the rerun check.
     */
    public static class ChangePasswordEvent extends ReplyEvent {
        public ChangePasswordEvent(String response) {
            super(response);
        }
    }

    /**
     * Posted by CreateOTPJob: the fixed text "OTP OK" when the server replies Ok in any letter
     * case, otherwise the server's own text, and an empty String after a cancel or a thrown call.
     */
    public static class SignUpEvent extends ReplyEvent {
        public SignUpEvent(String response) {
            super(response);
        }
    }

    public static class MitraDataEvent extends ReplyEvent {
        public MitraDataEvent(String response) {
            super(response);
        }
    }

    public static class SaveServiceRequestEvent extends ReplyEvent {
        public SaveServiceRequestEvent(String response) {
            super(response);
        }
    }

    public static class SaveFeedbackEvent extends ReplyEvent {
        public SaveFeedbackEvent(String response) {
            super(response);
        }
    }

    /**
     * Carries GetDownloadListJob's file list, null after a thrown call or a cancel.
     */
    public static class DownloadEvent {

        private List<DownloadModel> downloadList;

        public DownloadEvent(List<DownloadModel> downloadList) {
            this.downloadList = downloadList;
        }

        public List<DownloadModel> getDownloadList() {
            return downloadList;
        }
    }

    /**
     * Carries FeedbackRequestTypeJob's list; null covers a null body, a thrown call and a cancel
     * alike, while an empty list is passed through as empty.
     */
    public static class FeedbackRequestTypeEvent {

        private List<FeedbackRequestTypeModel> modelList;

        public FeedbackRequestTypeEvent(List<FeedbackRequestTypeModel> modelList) {
            this.modelList = modelList;
        }

        public List<FeedbackRequestTypeModel> getModelList() {
            return modelList;
        }
    }

    public static class LastReadingBillEvent {

        private List<MeterReadingModel> meterReadingModel;

        public LastReadingBillEvent(List<MeterReadingModel> meterReadingModel) {
            this.meterReadingModel = meterReadingModel;
        }

        public List<MeterReadingModel> getMeterReadingModel() {
            return meterReadingModel;
        }
    }

    /**
     * Carries GetCurrentBillJob's balance model, null after a null body, a thrown call, a cancel
     * or the rerun check.
     */
    public static class CurrentBillEvent {

        private CurrentBillModel model;

        public CurrentBillEvent(CurrentBillModel model) {
            this.model = model;
        }

        public CurrentBillModel getModel() {
            return model;
        }
    }

    public static class OTPResultEvent {

        private OTPResultModel model;

        public OTPResultEvent(OTPResultModel model) {
            this.model = model;
        }

        public OTPResultModel getModel() {
            return model;
        }
    }

    public static class ZoneEvent {

        private ZoneModel zoneModel;

        public ZoneEvent(ZoneModel zoneModel) {
            this.zoneModel = zoneModel;
        }

        public ZoneModel getZoneModel() {
            return zoneModel;
        }
    }

    /**
     * Carries CityJob's model; CityJob has no catch, so null here comes from its rerun check, its
     * cancel or a null body.
     */
    public static class CityEvent {
        private CityModel cityModel;

        public CityEvent(CityModel cityModel) {
            this.cityModel = cityModel;
        }

        public CityModel getCityModel() {
            return cityModel;
        }
    }


    public static class UserReceiptEvent {

        private UserReceiptModel userReceiptModel;

        public UserReceiptEvent(UserReceiptModel userReceiptModel) {
            this.userReceiptModel = userReceiptModel;
        }

        public UserReceiptModel getUserReceiptModel() {
            return userReceiptModel;
        }
    }

    public static class UserBillEvent {

        private UserBillModel userBillModel;

        public UserBillEvent(UserBillModel userBillModel) {
            this.userBillModel = userBillModel;
        }

        public UserBillModel getUserBillModel() {
            return userBillModel;
        }
    }

    public static class UserDetailEvent {

        private UserDetailModel detailModel;

        public UserDetailEvent(UserDetailModel detailModel) {
            this.detailModel = detailModel;
        }

        public UserDetailModel getDetailModel() {
            return detailModel;
        }
    }

    public static class RequestTypeEvent {
        private List<RequestTypeModel> modelList;

        public RequestTypeEvent(List<RequestTypeModel> modelList) {
            this.modelList = modelList;
        }

        public List<RequestTypeModel> getModelList() {
            return modelList;
        }
    }

    public static class ServiceRequestListEvent {
        private List<ServiceRequestListModel> modelList;

        public ServiceRequestListEvent(List<ServiceRequestListModel> modelList) {
            this.modelList = modelList;
        }

        public List<ServiceRequestListModel> getModelList() {
            return modelList;
        }
    }


    public static class MeterReaderDetailEvent {
        private List<ReaderModel> modelList;

        public MeterReaderDetailEvent(List<ReaderModel> modelList) {
            this.modelList = modelList;
        }

        public List<ReaderModel> getModelList() {
            return modelList;
        }
    }

    public static class UserInfoEvent {
        private List<UserInfo> userInfo;

        public UserInfoEvent(List<UserInfo> userInfo) {
            this.userInfo = userInfo;
        }

        public List<UserInfo> getUserInfo() {
            return userInfo;
        }
    }
}
