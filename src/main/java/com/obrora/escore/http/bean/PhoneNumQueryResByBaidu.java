package com.obrora.escore.http.bean;

/**
 * Answer of the phone number home-location query (IPhoneNumQueryService); nothing in the app
 * reads its fields, so none are written.
 */
public class PhoneNumQueryResByBaidu {
}
