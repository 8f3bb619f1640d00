/*
 * Stand-in for the HMS Account SDK (com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper),
 * written for this project. Holds only the members the app calls. The stand-in sign-in is local
 * (see HuaweiIdAuthManager); the options built here change nothing.
 */
package com.huawei.hms.support.hwid.request;

/** Builds HuaweiIdAuthParams from a starting set of options. */
public class HuaweiIdAuthParamsHelper {
    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams params) {
    }

    /** Asks for an ID token in the result (the local sign-in has none). */
    public HuaweiIdAuthParamsHelper setIdToken() {
        return this;
    }

    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams();
    }
}
