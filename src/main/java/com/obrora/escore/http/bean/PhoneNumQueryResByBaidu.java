package com.obrora.escore.http.bean;

import java.util.List;

/**
 * Answer of the phone number home-location query (IPhoneNumQueryService): status "0" means found,
 * and data holds one entry with the province, city and carrier of the number.
 */
public class PhoneNumQueryResByBaidu {
    public String status;
    public String t;
    public List<PhoneNumInfo> data;

    public static class PhoneNumInfo {
        public String prov;
        public String city;
        public String type;
    }

    public boolean isSuccess() {
        return "0".equals(status) && data != null && !data.isEmpty();
    }

    /**
     * "province city carrier" of the first entry, or "" when nothing was found.
     */
    public String getLocationDesc() {
        if (!isSuccess()) {
            return "";
        }
        PhoneNumInfo info = data.get(0);
        StringBuilder sb = new StringBuilder();
        if (info.prov != null) sb.append(info.prov);
        if (info.city != null && !info.city.equals(info.prov)) sb.append(' ').append(info.city);
        if (info.type != null) sb.append(' ').append(info.type);
        return sb.toString().trim();
    }
}
