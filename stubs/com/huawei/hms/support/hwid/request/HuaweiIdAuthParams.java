/*
 * Stand-in for the HMS Account SDK (com.huawei.hms.support.hwid.request.HuaweiIdAuthParams),
 * written for this project. Holds only the members the app calls (DEFAULT_AUTH_REQUEST_PARAM).
 * The stand-in sign-in is local (see HuaweiIdAuthManager); it takes no options.
 */
package com.huawei.hms.support.hwid.request;

/** Options of a HUAWEI ID sign-in. */
public class HuaweiIdAuthParams {
    /** Default sign-in options (open id and profile). */
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM = new HuaweiIdAuthParams();

    HuaweiIdAuthParams() {
    }
}
