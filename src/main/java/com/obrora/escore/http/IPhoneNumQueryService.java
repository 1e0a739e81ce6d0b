/*
 * Queries number-location info with one GET: the path carries a fixed resource_name, and the given
 * string goes in the query parameter. It returns an RxJava Observable, so the Retrofit instance
 * needs an RxJava2 call adapter like the one createReportService adds.
 */
package com.obrora.escore.http;

import com.obrora.escore.http.bean.PhoneNumQueryResByBaidu;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPhoneNumQueryService {
    @GET("/8aQDcjqpAAV3otqbppnN2DJv/api.php?resource_name=guishudi")
    Observable<PhoneNumQueryResByBaidu> phoneNumQuery(@Query("query") String query);
}
