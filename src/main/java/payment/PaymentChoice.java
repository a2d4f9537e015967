/*
 * Parcelable base type extended by the GooglePay, Link and None choice singletons.
 */
package payment;

import android.os.Parcelable;

public abstract class PaymentChoice implements Parcelable {
}
