package app.ui.callbacks;

import androidx.compose.runtime.State;

import com.stripe.android.model.PaymentMethodCreateParams;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.contract.ApiTaskResult;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.view.AuthActivityStarterHost;
import com.sumsub.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import app.ui2.V3_2;

import io.intercom.android.sdk.activities.IntercomSheetActivity;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import launcher.CoroutineLauncher;

import org.json.JSONObject;

import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import xc.P_2;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;
import xc.w_2;

// Result callback shared by several screens; kind selects the handler.
public final class ResultCallback implements ActivityResultCallback {
    /**
     * Picks the branch in onActivityResult; kinds 0 to 8 have their own branch, and any other
     * value, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch chosen by kind, or a ClassCastException
     * is thrown.
     */
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sends result to target by kind. Any throwable, checked ones included, leaves unchanged
     * through rethrow.
     */
    @Override
    public final void onActivityResult(Object result) {
        try {
            int transactionActivityValue;
            int currentKind = this.kind;
            Object target = this.target;
            String statusMessage = "";
            switch (currentKind) {
                case 0:
                    com.sumsub.sns.geo.presentation.c_2.p0((com.sumsub.sns.geo.presentation.c_2) target, (Map) result);
                    return;
                case 1:
                    transactionActivityValue = Stripe3ds2TransactionActivity.e;
                    ((Stripe3ds2TransactionActivity) target).f((Tc.b_2) result);
                    return;
                case 2:
                    SNSLiveness3dFaceFragment.n0((SNSLiveness3dFaceFragment) target, (Map) result);
                    return;
                case 3:
                    ((Function1) ((State) target).getValue()).invoke(result);
                    return;
                case 4:
                    IntercomSheetActivity.f((IntercomSheetActivity) target, (ActivityResult) result);
                    return;
                case 5:
                    com.sumsub.sns.camera.a_2.j0((com.sumsub.sns.camera.a_2) target, (Map) result);
                    return;
                case 6:
                    com.sumsub.sns.camera.b_2.n0((com.sumsub.sns.camera.b_2) target, (Map) result);
                    return;
                case 7:
                    com.sumsub.sns.camera.video.presentation.a_2.j0((com.sumsub.sns.camera.video.presentation.a_2) target, (Map) result);
                    return;
                case 8:
                    ApiTaskResult taskResult = (ApiTaskResult) result;
                    int launcherActivityValue = GooglePayLauncherActivity.e;
                    GooglePayLauncherActivity googlePayLauncherActivity = (GooglePayLauncherActivity) target;
                    Status status = taskResult.getStatus();
                    // Status code 0 is success, 16 is cancellation, and any other code is logged
                    // and reported as a failure.
                    switch (status.getStatusCode()) {
                        case 0:
                            PaymentData paymentData = (PaymentData) taskResult.getResult();
                            // A success code without payment data is logged and sent on as an
                            // error, not dropped.
                            if (paymentData == null) {
                                V3_2.c((ErrorReporter) googlePayLauncherActivity.c.getValue(), ErrorReporter.UnexpectedErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                                GooglePayLauncherViewModel missingDataViewModel = googlePayLauncherActivity.g();
                                RuntimeException missingDataError = new RuntimeException("Google Pay missing result data.");
                                missingDataViewModel.R.d(new GooglePayLauncher.Result.Failed(missingDataError));
                                return;
                            }
                            // The payment data string is parsed as JSON; malformed text throws
                            // JSONException, which the catch rethrows.
                            PaymentMethodCreateParams createParams = PaymentMethodCreateParams.createFromGooglePay(new JSONObject(paymentData.toJson()));
                            Window window = googlePayLauncherActivity.getWindow();
                            // Passes the window's status bar color, or null when the activity has
                            // no window.
                            AuthActivityStarterHost.ActivityHost statusBarHelper = new AuthActivityStarterHost.ActivityHost(googlePayLauncherActivity, window != null ? Integer.valueOf(window.getStatusBarColor()) : null);
                            GooglePayLauncherViewModel confirmViewModel = googlePayLauncherActivity.g();
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(confirmViewModel), confirmViewModel.Q, 0, new w_2(confirmViewModel, createParams, statusBarHelper, null), 2);
                            return;
                        case 16:
                            GooglePayLauncherViewModel canceledViewModel = googlePayLauncherActivity.g();
                            canceledViewModel.R.d(GooglePayLauncher.Result.Canceled.INSTANCE);
                            return;
                        default:
                            // A null status message becomes the empty string in both the logged
                            // event and the exception text.
                            String rawMessage = status.getStatusMessage();
                            if (rawMessage != null) {
                                statusMessage = rawMessage;
                            }
                            V3_2.c((ErrorReporter) googlePayLauncherActivity.c.getValue(), ErrorReporter.ExpectedErrorEvent.GOOGLE_PAY_FAILED, null, MapsKt.mapOf(new Pair("status_message", statusMessage), new Pair("status_code", String.valueOf(status.getStatusCode()))), 2);
                            GooglePayLauncherViewModel failedViewModel = googlePayLauncherActivity.g();
                            int statusCode = status.getStatusCode();
                            if (rawMessage != null) {
                                statusMessage = rawMessage;
                            }
                            // Example: code 8 with message "x" gives "Google Pay failed with error
                            // 8: x".
                            RuntimeException failure = new RuntimeException("Google Pay failed with error " + statusCode + ": " + statusMessage);
                            failedViewModel.R.d(new GooglePayLauncher.Result.Failed(failure));
                            return;
                    }
                // Handles the payment method launcher with the same 0, 16 and other status code
                // split as kind 8.
                default:
                    ApiTaskResult methodTaskResult = (ApiTaskResult) result;
                    int methodLauncherActivityValue = GooglePayPaymentMethodLauncherActivity.e;
                    GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity = (GooglePayPaymentMethodLauncherActivity) target;
                    Status methodStatus = methodTaskResult.getStatus();
                    switch (methodStatus.getStatusCode()) {
                        case 0:
                            PaymentData methodPaymentData = (PaymentData) methodTaskResult.getResult();
                            if (methodPaymentData == null) {
                                V3_2.c((ErrorReporter) googlePayPaymentMethodLauncherActivity.c.getValue(), ErrorReporter.UnexpectedErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                                RuntimeException missingMethodDataError = new RuntimeException("Google Pay failed with missing data.");
                                MutableStateFlow resultFlow = googlePayPaymentMethodLauncherActivity.g().O;
                                resultFlow.getClass();
                                resultFlow.setValue(new GooglePayPaymentMethodLauncher.Result.Failed(missingMethodDataError, 1));
                                return;
                            }
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(googlePayPaymentMethodLauncherActivity), null, 0, new P_2(googlePayPaymentMethodLauncherActivity, methodPaymentData, null), 3);
                            return;
                        case 16:
                            MutableStateFlow canceledResultFlow = googlePayPaymentMethodLauncherActivity.g().O;
                            canceledResultFlow.getClass();
                            canceledResultFlow.setValue(GooglePayPaymentMethodLauncher.Result.Canceled.INSTANCE);
                            return;
                        default:
                            String methodRawMessage = methodStatus.getStatusMessage();
                            if (methodRawMessage != null) {
                                statusMessage = methodRawMessage;
                            }
                            V3_2.c((ErrorReporter) googlePayPaymentMethodLauncherActivity.c.getValue(), ErrorReporter.ExpectedErrorEvent.GOOGLE_PAY_FAILED, null, MapsKt.mapOf(new Pair("status_message", statusMessage), new Pair("status_code", String.valueOf(methodStatus.getStatusCode()))), 2);
                            GooglePayPaymentMethodLauncherViewModel methodViewModel = googlePayPaymentMethodLauncherActivity.g();
                            int errorCode = methodStatus.getStatusCode();
                            if (methodRawMessage != null) {
                                statusMessage = methodRawMessage;
                            }
                            RuntimeException methodFailure = new RuntimeException("Google Pay failed with error " + errorCode + ": " + statusMessage);
                            MutableStateFlow failedResultFlow = methodViewModel.O;
                            failedResultFlow.getClass();
                            // Status code 7 maps to 3, code 10 maps to 2, and every other code
                            // maps to 1.
                            failedResultFlow.setValue(new GooglePayPaymentMethodLauncher.Result.Failed(methodFailure, errorCode != 7 ? errorCode != 10 ? 1 : 2 : 3));
                            return;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow itself throws; this throw statement only satisfies Java's rule that the
            // catch cannot complete normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and thrown leaves as-is even when it is a
        // checked exception.
        throw (T) thrown;
    }
}
