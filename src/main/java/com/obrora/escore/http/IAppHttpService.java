/*
 * Declares the Retrofit endpoints of the main app server: goods listing, spreadsheet joining,
 * feature configuration, upload tokens, form and text recognition results, buying and payment
 * confirmation, order listing, and data-backup info and tokens. Every method returns a Retrofit
 * Call wrapping HttpResult. A caller builds the interface through a Retrofit instance that has a
 * Gson converter, such as RetrofitHelper.createService, then runs or enqueues the call and checks
 * HttpResult.code. The Gson converter turns each @Body argument into the JSON request body. The
 * GET and DELETE methods take no arguments, so the server identifies the user only through what
 * the client adds to the request.
 */
package com.obrora.escore.http;

import com.obrora.escore.http.bean.DataBackupInfoRes;
import com.obrora.escore.http.bean.ExcelsJointReq;
import com.obrora.escore.http.bean.ExcelsJointRes;
import com.obrora.escore.http.bean.GetAppFunConfigReq;
import com.obrora.escore.http.bean.GetAppFunConfigRes;
import com.obrora.escore.http.bean.GetFormRegResultRes;
import com.obrora.escore.http.bean.GetGoodListAndDescReq;
import com.obrora.escore.http.bean.GetTextRegResultReq;
import com.obrora.escore.http.bean.GetTextRegResultRes;
import com.obrora.escore.http.bean.GoodListAndDescRes;
import com.obrora.escore.http.bean.PayResultReportReq;
import com.obrora.escore.http.bean.StartBuyGoodReq;
import com.obrora.escore.http.bean.StartBuyGoodRes;
import com.obrora.escore.http.bean.UserOrderResItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IAppHttpService {
    /**
     * Posts the request as JSON and gets the goods list with descriptions wrapped in HttpResult.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/goodMgr/v2/getGoodListAndDescByClsId")
    Call<HttpResult<GoodListAndDescRes>> getGoodListAndDescByClsId(@Body GetGoodListAndDescReq req);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/docutils/jointExcels")
    Call<HttpResult<ExcelsJointRes>> jointExcels(@Body ExcelsJointReq req);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/common/getAppFunListConfig")
    Call<HttpResult<GetAppFunConfigRes>> getAppFunListConfig(@Body GetAppFunConfigReq req);

    /**
     * Request body for getPicUploadTokenList; Gson writes its two public fields as JSON keys count
     * and forType.
     */
    class GetPicUploadTokenReq {
        public int count;
        public String forType;
    }

    /**
     * A GET with no parameters that returns a bare string payload.
     */
    @GET("/common/userLogin")
    Call<HttpResult<String>> userLogin();

    /**
     * Returns a list of upload tokens; the list length follows the request's count.
     */
    @POST("/comproc/getPicUploadTokenList")
    Call<HttpResult<List<String>>> getPicUploadTokenList(@Body GetPicUploadTokenReq req);

    /**
     * Its request type is declared in AppHttpHelper, not in the bean package like the others.
     */
    @POST("/comproc/getFormRegResult")
    Call<HttpResult<GetFormRegResultRes>> getFormRegResult(@Body AppHttpHelper.IsGetFormRegResultReq req);

    /**
     * Posts to the V2 confirmation path and returns only a string payload, so success is judged by
     * HttpResult.code.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/goodPurc/payConfirmV2")
    Call<HttpResult<String>> payConfirm(@Body PayResultReportReq req);

    @GET("/goodPurc/listOrderAndRes")
    Call<HttpResult<List<UserOrderResItem>>> listOrderAndRes();

    /**
     * Uses the same request and response types as IPayService.startBuyGoods but a different path,
     * so the base url and interface chosen decide which server handler runs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/goodPurc/startBuy")
    Call<HttpResult<StartBuyGoodRes>> startBuyGoods(@Body StartBuyGoodReq req);

    /**
     * IAppHttpService and ITextRegService both declare getTextRegResult with the same types but
     * under different paths, so check which interface a caller uses.
     */
    @POST("/comproc/getTextRegResult")
    Call<HttpResult<GetTextRegResultRes>> getTextRegResult(@Body GetTextRegResultReq req);

    /**
     * Declares JSON headers even though a GET sends no body; the result is a string token.
     */
    @GET("/databr/getDataBrDownloadTokenV2")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HttpResult<String>> getDataBrDownloadToken();

    /**
     * A DELETE with no arguments; which backup data it removes rests entirely on the request's
     * identity headers.
     */
    @DELETE("/databr/deleteBrData")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HttpResult<String>> deleteBrData();

    @GET("/databr/getDataBrInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HttpResult<DataBackupInfoRes>> getDataBrInfo();

    @GET("/databr/getDataBackupPicToken")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<HttpResult<String>> getDataBackupPicToken();
}
