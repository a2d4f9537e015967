/*
 * Stateless serializable marker sent as the payload of the success result.
 */
package app.payment3;

import java.io.Serializable;

public final class WebPaymentSuccessResult implements Serializable {
    public static final WebPaymentSuccessResult INSTANCE = new WebPaymentSuccessResult();
}
