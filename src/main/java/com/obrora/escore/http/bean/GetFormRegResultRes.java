/*
 * Form recognition result with detected tables, a float angle and Excel data; the table list
 * starts empty.
 */
package com.obrora.escore.http.bean;

import java.util.ArrayList;

public class GetFormRegResultRes {
    public ArrayList<TableDetectInfo> tableDetectInfos = new ArrayList<>();
    public float angle;
    public String excelData;
}
