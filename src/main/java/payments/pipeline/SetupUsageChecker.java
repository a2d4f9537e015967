/*
 * Decides whether a payment method type should be set up for future usage. A SetupIntentData
 * always gives false. A PaymentIntentData gives the user's save request only when its usage leaves
 * future usage open and the per-type options lack setup_future_usage; otherwise it gives false.
 * Unknown intent types and unknown usage indices throw RemoteApiException, and every error is
 * rethrown unwrapped.
 */
package payments.pipeline;

import app.messaging.ui.DependencyProvider;

import com.stripe.android.model.StripeIntent;

import errors.RemoteApiException;

import intents.PaymentIntentData;
import intents.SavedPaymentMethod;
import intents.SetupIntentData;
import intents.UsageSwitchMap;

import org.json.JSONObject;

import paymentconfig.UsageParams;

public abstract class SetupUsageChecker {
    public static final DependencyProvider fallbackPredicate = new DependencyProvider(1);

    /**
     * Example: with null usage, options {"card":{}} and saveRequested true, "card" gives true.
     * Options {"card":{"setup_future_usage":"off_session"}} give false.
     */
    public static final boolean requiresSetupUsage(String paymentMethodType, UsageParams params) {
        try {
            SavedPaymentMethod paymentMethod = params.intent;
            boolean result = false;
            if (paymentMethod instanceof PaymentIntentData) {
                PaymentIntentData paymentIntent = (PaymentIntentData) paymentMethod;
                StripeIntent.Usage usage = paymentIntent.usage;
                int ordinal;
                if (usage == null) {
                    ordinal = -1;
                } else {
                    // A null usage gets -1 and is handled like index 3, going straight to the
                    // options check.
                    ordinal = UsageSwitchMap.$SwitchMap$com$stripe$android$model$StripeIntent$Usage[usage.ordinal()];
                }
                boolean futureUsageSet = true;
                check: {
                    // Usages 1 and 2 already fix the future usage; otherwise the per-method options decide.
                    if (ordinal != -1) {
                        if (ordinal == 1 || ordinal == 2) {
                            break check;
                        }
                        if (ordinal != 3) {
                            throw new RemoteApiException();
                        }
                    }
                    String str = paymentIntent.paymentMethodOptionsJson;
                    JSONObject optJSONObject;
                    boolean hasSetupFutureUsage;
                    // A malformed options string makes the JSONObject constructor throw
                    // JSONException, which reaches the caller unchanged.
                    if (str != null && (optJSONObject = new JSONObject(str).optJSONObject(paymentMethodType)) != null) {
                        hasSetupFutureUsage = optJSONObject.has("setup_future_usage");
                    } else {
                        hasSetupFutureUsage = false;
                    }
                    if (!hasSetupFutureUsage) {
                        futureUsageSet = false;
                    }
                }
                if (!futureUsageSet) {
                    result = params.saveRequested;
                }
            } else if (!(paymentMethod instanceof SetupIntentData)) {
                throw new RemoteApiException();
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, checked exceptions included, so
            // callers see the JSONException or RemoteApiException itself.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it.
     * The RuntimeException return type only makes the throw expression above compile.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
