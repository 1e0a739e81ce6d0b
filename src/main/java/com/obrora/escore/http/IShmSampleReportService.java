/*
 * Posts one ModelSampleBean to /addOneModelSample and emits the untyped HttpResult through an
 * Observable, which needs a Retrofit with the RxJava2 adapter.
 */
package com.obrora.escore.http;

import com.obrora.escore.http.bean.ModelSampleBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IShmSampleReportService {
    @POST("/addOneModelSample")
    Observable<HttpResult> addOneModelSample(@Body ModelSampleBean modelSampleBean);
}
