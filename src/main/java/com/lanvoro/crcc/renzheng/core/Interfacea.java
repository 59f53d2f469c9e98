/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so each method becomes one
 * request whose path is relative to the base URL of the Retrofit instance that creates it. Every
 * method returns an RxJava Observable of the Result wrapper. That Result is typed with the bean
 * the response body is parsed into, or left raw where no typed payload is read. @Query values are
 * appended to the URL and @Field values go in a url-encoded body. List endpoints page through
 * results when the caller passes a page number and a page size together.
 */
package com.lanvoro.crcc.renzheng.core;

import com.lanvoro.crcc.renzheng.bean.AfficheBean;
import com.lanvoro.crcc.renzheng.bean.AfficheDetailsBean;
import com.lanvoro.crcc.renzheng.bean.ApprovalListBean;
import com.lanvoro.crcc.renzheng.bean.CerResultBean;
import com.lanvoro.crcc.renzheng.bean.CertificateBean;
import com.lanvoro.crcc.renzheng.bean.CheekoutBookBean;
import com.lanvoro.crcc.renzheng.bean.CompanyBean;
import com.lanvoro.crcc.renzheng.bean.CompanyListBean;
import com.lanvoro.crcc.renzheng.bean.ContractReviewBean;
import com.lanvoro.crcc.renzheng.bean.DecalerinfoBean;
import com.lanvoro.crcc.renzheng.bean.DeclareBean;
import com.lanvoro.crcc.renzheng.bean.DeskGetAllBean;
import com.lanvoro.crcc.renzheng.bean.DesktopDBYBQueryBean;
import com.lanvoro.crcc.renzheng.bean.DesktopQyCountBean;
import com.lanvoro.crcc.renzheng.bean.ExperienceBean;
import com.lanvoro.crcc.renzheng.bean.FeedBackBean;
import com.lanvoro.crcc.renzheng.bean.FirmBean;
import com.lanvoro.crcc.renzheng.bean.HistoicFlowBean;
import com.lanvoro.crcc.renzheng.bean.HistoricListBean;
import com.lanvoro.crcc.renzheng.bean.LoginBean;
import com.lanvoro.crcc.renzheng.bean.PersonalBean;
import com.lanvoro.crcc.renzheng.bean.ProductBean;
import com.lanvoro.crcc.renzheng.bean.ProductDetailsBean;
import com.lanvoro.crcc.renzheng.bean.ProductInfoBean;
import com.lanvoro.crcc.renzheng.bean.QueryBean;
import com.lanvoro.crcc.renzheng.bean.QyIncInfoBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.RulesBean;
import com.lanvoro.crcc.renzheng.bean.TaskBean;
import com.lanvoro.crcc.renzheng.bean.UnreadNumBean;
import com.lanvoro.crcc.renzheng.bean.UpdateVerBean;
import com.lanvoro.crcc.renzheng.bean.XmProdcertBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations at runtime, so each method's path,
 * verb and parameter annotations are the whole contract with the server.
 */
public interface Interfacea {
    @FormUrlEncoded
    @POST("login")
    Observable<Result<LoginBean>> login(@Field("username") String username,@Field("password") String password);

    /**
     * The only method here that sets a header; the token is supplied by the caller, and the raw
     * Result leaves the payload untyped.
     */
    @GET("sys/office/1")
    Observable<Result> test(@Header("token") String token);

    @GET("qy/inc/info/getQyIncInfoById")
    Observable<Result<QyIncInfoBean>> QyIncInfo(@Query("id") String id, @Query("userId") String userId );

    /**
     * Paged by page and size, sent as integers alongside the project and task ids.
     */
    @GET("xm/attorney/getAttorneyForm")
    Observable<Result<CheekoutBookBean>> checkoutbook(@Query("projectid") String projectid, @Query("acttaskid") String acttaskid, @Query("page") int page, @Query("size") int size);

    @GET("xm/cert/info/findByUserId")
    Observable<Result<CertificateBean>> certificate(@Query("page") int page, @Query("size") int size, @Query("contents") String contents);

    @GET("inc/mfrs/info/findInfoByUserId")
    Observable<Result<FirmBean>> firm(@Query("page") int page, @Query("size") int size, @Query("contents") String contents);

    @GET("qy/declare/info/findProductInfoById")
    Observable<Result<ProductDetailsBean>> productdetails(@Query("id") String id);

    /**
     * Data is a plain List, with no page or size parameters to split it.
     */
    @GET("xm/cert/info/findListByInfo")
    Observable<Result<List<CerResultBean>>> findListByInfo(@Query("acttaskid") String acttaskid);

    @POST("xm/charge/info/priceApproval")
    Observable<Result> priceApproval(@Query("acttaskid") String acttaskid, @Query("projectId") String projectId, @Query("processDefinitionId") String processDefinitionId, @Query("isok") String isok, @Query("commpentval") String commpentval, @Query("totalmoney") String totalmoney);

    /**
     * busDatas is one string, so any structured data has to be serialized by the caller before
     * this call.
     */
    @POST("xm/cert/info/authenticationResultApproval")
    Observable<Result> ResultApproval(@Query("acttaskid") String acttaskid, @Query("processDefinitionId") String processDefinitionId, @Query("isok") String isok, @Query("commpentval") String commpentval, @Query("busDatas") String busDatas);

    @POST("xm/attorney/letterOfAttorneyApproval")
    Observable<Result> OfAttorneyApproval(@Query("acttaskid") String acttaskid, @Query("id") String id, @Query("processDefinitionId") String processDefinitionId, @Query("isok") String isok, @Query("commpentval") String commpentval);

    /**
     * Unlike experience below, which hits a related path with page and size, this returns a List
     * for the user id with no paging parameters.
     */
    @GET("bus/historydetails/findHistoryByUserIdDealt")
    Observable<Result<List<TaskBean>>> tasklist(@Query("userId") String userId);

    @GET("qy/inc/info/getIncInfo")
    Observable<Result<CompanyBean>> company(@Query("id") String id, @Query("page") int page, @Query("size") int size);

    @GET("qy/declare/info/qydecalerinfostep")
    Observable<Result<List<DecalerinfoBean>>> decalerinfo(@Query("infoId") String infoId);

    @GET("qy/declare/info/getRules")
    Observable<Result<List<RulesBean>>> getRules(@Query("pId") String pId, @Query("name") String name);

    @GET("qy/declare/info/findByUserId")
    Observable<Result<DeclareBean>> declare(@Query("page") int page, @Query("size") int size, @Query("searchContext") String searchContext);

    @GET("qy/declare/info/findCountByUserId")
    Observable<Result> productnum(@Query("userId") String userId);

    @GET("qy/declare/info/findInfoByUserId")
    Observable<Result<ProductBean>> product(@Query("page") int page, @Query("size") int size, @Query("contents") String contents);

    @GET("notice/information/findAllList")
    Observable<Result<AfficheBean>> AfficheList(@Query("page") int page, @Query("size") int size);

    @GET("notice/information/findInfoById")
    Observable<Result<AfficheDetailsBean>> AfficheListDetails(@Query("id") String id);

    @GET("ry/cert/info/getRcInfoByUserId")
    Observable<Result<QueryBean>> query(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Sends no parameters at all; only the path identifies the request.
     */
    @GET("oa/notify/getUnreadNum")
    Observable<Result<UnreadNumBean>> getUnreadNum();

    @GET("sys/user/findUserById")
    Observable<Result<PersonalBean>> personal(@Query("id") String id);

    @GET("bus/historydetails/findHistoryByUserId")
    Observable<Result<ExperienceBean>> experience(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    @GET("sys/feedback/findAllListInfo")
    Observable<Result<FeedBackBean>> feedbacklist(@Query("page") int page, @Query("size") int size);

    @GET("bus/historydetails/historicList")
    Observable<Result<HistoricListBean>> historicList(@Query("page") int page, @Query("size") int size, @Query("contents") String contents);

    @GET("bus/historydetails/histoicFlowByTask")
    Observable<Result<HistoicFlowBean>> histoicFlow(@Query("infoId") String infoId);

    @GET("bus/historydetails/approvalList")
    Observable<Result<ApprovalListBean>> approvalList(@Query("page") int page, @Query("size") int size);

    /**
     * Second form-encoded call: new password, old password and uId go in the POST body as fields.
     */
    @FormUrlEncoded
    @POST("sys/user/updatePassword")
    Observable<Result> updatePassword(@Field("newPassword") String newPassword, @Field("oldPassword") String oldPassword, @Field("uId") String uId);

    /**
     * Takes only the four values shared by the approval calls above, with no id, amount or extra
     * data.
     */
    @POST("xm/prodcert/approval/prodcertCertificateApproval")
    Observable<Result> prodcertCertificateApproval(@Query("acttaskid") String acttaskid, @Query("processDefinitionId") String processDefinitionId, @Query("isok") String isok, @Query("commpentval") String commpentval);

    @GET("xm/charge/info/findList")
    Observable<Result<ContractReviewBean>> findList(@Query("taskid") String taskid);

    /**
     * Argument order differs from the other paged calls: the name filter comes first, then page
     * and size, then userId.
     */
    @GET("qy/inc/info/getinclistview")
    Observable<Result<CompanyListBean>> companylist( @Query("incName") String incName, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    @GET("xm/prodcert/approval/getXmProdcertApprovaInfo")
    Observable<Result<List<XmProdcertBean>>> getXmProdcertApprovaInfo(@Query("acttaskid") String acttaskid);

    @GET("app/version/getRunVersionByType")
    Observable<Result<UpdateVerBean>> updateVer(@Query("type") String type);

    /**
     * productids is a single string, so several ids must be joined by the caller in a form the
     * server accepts.
     */
    @GET("xm/attorney/getProductInfo")
    Observable<Result<List<ProductInfoBean>>> getProductInfo(@Query("productids") String productids, @Query("incid") String incid);

    @GET("homestorage/deanLeaderDeskGetAll")
    Observable<Result<DeskGetAllBean>> DeskGetAll();

    /**
     * queryFlag is an int query value, also sent by DesktopQyCount below; deptName is sent only by
     * this call.
     */
    @GET("homestorage/deanLeaderDesktopDBYBQuery")
    Observable<Result<DesktopDBYBQueryBean>> DesktopDBYBQuery(@Query("queryFlag") int queryFlag, @Query("deptName") String deptName);

    @GET("homestorage/deanLeaderDesktopQyCount")
    Observable<Result<DesktopQyCountBean>> DesktopQyCount(@Query("queryFlag") int queryFlag);

    @POST("sys/feedback")
    Observable<Result> feedback(@Query("content") String content);
}
