/*
 * Result of a synchronous HTTP call: the CommonError constructor records a failure and leaves data
 * null, while the data constructor records a success and leaves commonError null.
 */
package com.obrora.escore.http.bean;

import com.obrora.modbase.CommonError;

public class HttpSynExeResult<DT> {
    public boolean isSuccess = false;
    public CommonError commonError;
    public DT data;

    public HttpSynExeResult(CommonError commonError) {
        this.commonError = commonError;
        isSuccess = false;
    }

    public HttpSynExeResult(DT data) {
        this.isSuccess = true;
        this.data = data;
    }
}
