/*
 * Reply holding a single excelData string, the counterpart of ExcelsJointReq.
 */
package com.obrora.escore.http.bean;

public class ExcelsJointRes {
    public String excelData;
}
