/*
 * Report record for a model sample, holding a report time, device name and OS, a sample URL, two
 * detection result URLs, extra detection info and a model id. The constructor fills five of these;
 * the detection URLs and extra info start null and are set only through their setters.
 * genModelSampleBean builds an instance stamped with the current time and fixed device values.
 */
package com.obrora.escore.http.bean;

public class ModelSampleBean {
    public ModelSampleBean(long reportTime, String deviceName, String deviceOsName, String sampleDownloadUrl, long modelId) {
        this.reportTime = reportTime;
        this.deviceName = deviceName;
        this.deviceOsName = deviceOsName;
        this.sampleDownloadUrl = sampleDownloadUrl;
        this.modelId = modelId;
    }


    public long getReportTime() {
        return reportTime;
    }

    /**
     * Takes an int that widens into the long field, so only values within int range can be set
     * here; a current-time millisecond value is larger than that and can only come in through the
     * constructor.
     */
    public void setReportTime(int reportTime) {
        this.reportTime = reportTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceOsName() {
        return deviceOsName;
    }

    public void setDeviceOsName(String deviceOsName) {
        this.deviceOsName = deviceOsName;
    }

    public String getSampleDownloadUrl() {
        return sampleDownloadUrl;
    }

    public void setSampleDownloadUrl(String sampleDownloadUrl) {
        this.sampleDownloadUrl = sampleDownloadUrl;
    }

    public String getDetectResultDownloadUrl() {
        return detectResultDownloadUrl;
    }

    public void setDetectResultDownloadUrl(String detectResultDownloadUrl) {
        this.detectResultDownloadUrl = detectResultDownloadUrl;
    }

    public String getDetectResultDownloadUrl1() {
        return detectResultDownloadUrl1;
    }

    public void setDetectResultDownloadUrl1(String detectResultDownloadUrl1) {
        this.detectResultDownloadUrl1 = detectResultDownloadUrl1;
    }

    public String getExtraDetectInfo() {
        return extraDetectInfo;
    }

    public void setExtraDetectInfo(String extraDetectInfo) {
        this.extraDetectInfo = extraDetectInfo;
    }

    public long getModelId() {
        return modelId;
    }

    /**
     * Also takes an int, which widens into the long modelId field.
     */
    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    private long reportTime;
    private String deviceName;
    private String deviceOsName;
    private String sampleDownloadUrl;
    private String detectResultDownloadUrl;
    private String detectResultDownloadUrl1;
    private String extraDetectInfo;
    private long modelId;

    /**
     * Stamps the report time with System.currentTimeMillis() and passes fixed device strings and a
     * fixed model id; detectResultDownloadUrl1 and extraDetectInfo stay null.
     */
    public static ModelSampleBean genModelSampleBean(String sampleDownloadUrl, String detectResultDownloadUrl)
    {
        ModelSampleBean bean = new ModelSampleBean(System.currentTimeMillis(), "android", "android8.1", sampleDownloadUrl, 9);
        bean.setDetectResultDownloadUrl(detectResultDownloadUrl);
        return bean;
    }
}
