/*
 * Request carrying Excel data strings; the list starts empty, not null.
 */
package com.obrora.escore.http.bean;

import java.util.ArrayList;
import java.util.List;

public class ExcelsJointReq {
    public List<String> excelDataList = new ArrayList<>();
}
