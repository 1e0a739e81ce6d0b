/*
 * Two text-recognition endpoints under /textreg. One starts recognition from a StartTextRegReq;
 * the other fetches the result with a GetTextRegResultReq. Both return HttpResult-wrapped payloads
 * through Retrofit Calls.
 */
package com.obrora.escore.http;

import com.obrora.escore.http.bean.GetTextRegResultReq;
import com.obrora.escore.http.bean.GetTextRegResultRes;
import com.obrora.escore.http.bean.StartTextRegReq;
import com.obrora.escore.http.bean.StartTextRegRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ITextRegService {
    @POST("/textreg/startTextReg")
    Call<HttpResult<StartTextRegRes>> startTextReg(@Body StartTextRegReq req);

    @POST("/textreg/getTextRegResult")
    Call<HttpResult<GetTextRegResultRes>> getTextRegResult(@Body GetTextRegResultReq req);
}
