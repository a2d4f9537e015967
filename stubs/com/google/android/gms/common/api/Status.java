// Stand-in for com.google.android.gms.common.api.Status: a Play services call's outcome, as a broadcast's extra carries it.
package com.google.android.gms.common.api;

import java.io.Serializable;

public final class Status implements Serializable {
    /** CommonStatusCodes.SUCCESS and TIMEOUT. */
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;

    /** The status of an internal error (CommonStatusCodes.INTERNAL_ERROR), as the shrunk code reads it. */
    public static final Status g = new Status(8);

    private final int statusCode;

    /** The status code and message under the names the shrunk code reads them by. */
    public final int a;
    public final String b;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.a = statusCode;
        this.b = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
