package app.compose.bridge;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentsheet.state.PaymentSheetLoadingException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class StripeIntentErrorMapper {
    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Checks run in order and the first match throws. For PaymentIntent: a confirmation method other
     * than Automatic, then the status test against Canceled, Succeeded and RequiresCapture, then a
     * null amount or currency. For SetupIntent: the test against Canceled and Succeeded. Otherwise
     * the method returns.
     */
    public static void throwFailureFor(StripeIntent $this$throwFailureFor) {
        try {
            if ($this$throwFailureFor instanceof PaymentIntent) {
                PaymentIntent paymentIntent = (PaymentIntent) $this$throwFailureFor;
                PaymentIntent.ConfirmationMethod automatic = PaymentIntent.ConfirmationMethod.Automatic;
                PaymentIntent.ConfirmationMethod captureMethod = paymentIntent.getConfirmationMethod();
                if (captureMethod != automatic) {
                    throw new PaymentSheetLoadingException.InvalidConfirmationMethod(captureMethod);
                }
            }
            if ($this$throwFailureFor instanceof PaymentIntent) {
                PaymentIntent paymentIntent2 = (PaymentIntent) $this$throwFailureFor;
                if (CollectionsKt.contains((Iterable) SetsKt.setOf(new StripeIntent.Status[]{StripeIntent.Status.Canceled, StripeIntent.Status.Succeeded, StripeIntent.Status.RequiresCapture}), paymentIntent2.getStatus())) {
                    throw new PaymentSheetLoadingException.PaymentIntentInTerminalState(((PaymentIntent) $this$throwFailureFor).getStatus());
                }
            }
            if ($this$throwFailureFor instanceof PaymentIntent) {
                PaymentIntent paymentIntent3 = (PaymentIntent) $this$throwFailureFor;
                if (paymentIntent3.getAmount() == null || paymentIntent3.getCurrency() == null) {
                    throw PaymentSheetLoadingException.MissingAmountOrCurrency.INSTANCE;
                }
            }
            if ((!($this$throwFailureFor instanceof SetupIntent) || !CollectionsKt.contains((Iterable) SetsKt.setOf(new StripeIntent.Status[]{StripeIntent.Status.Canceled, StripeIntent.Status.Succeeded}), ((SetupIntent) $this$throwFailureFor).getStatus()))) {
                return;
            }
            throw new PaymentSheetLoadingException.SetupIntentInTerminalState(((SetupIntent) $this$throwFailureFor).getStatus());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
