/*
 * Routes one activity or fragment result to the handler for its receiving object. The constructor
 * stores a kind and a target, and a() casts both target and result to the types that kind expects
 * before calling in. Kinds 0 to 7 hand off directly to handlers on the geo, liveness, camera,
 * video, 3DS2, Intercom or Compose state objects. Kind 8 and every other value unpack a Google Pay
 * task result and route success, cancel and failure to the launcher activity's view model. A kind
 * paired with a target or result of the wrong type fails with a ClassCastException.
 */
package app.ui.callbacks;

import androidx.compose.runtime.State;

import Pc.z1_2;

import kotlin.Pair;

import Uf.D_2;

import Zc.e_2;
import Zc.f_2;

import android.view.Window;

import androidx.lifecycle.w0_2;

import com.google.android.gms.common.api.Status;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import app.ui2.V3_2;

import io.intercom.android.sdk.activities.IntercomSheetActivity;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import u7.i_2;

import vg.Q0_2;

import xc.B_2;
import xc.G_2;
import xc.I_2;
import xc.P_2;
import xc.V_2;
import xc.j_2;
import xc.l;
import xc.w_2;

// Result callback shared by several screens; kind selects the handler.
public final class ResultCallback implements h.b_2 {
    /**
     * Fixed at construction; the target must have the type this kind casts it to.
     */
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object result) {
        try {
            int transactionActivityValue;
            int currentKind = this.kind;
            Object target = this.target;
            // Starts empty so the logged fields and the error text still get a string when the
            // Google Pay status carries no message.
            String statusMessage = "";
            switch (currentKind) {
                case 0:
                    com.ixrevan.sns.geo.presentation.c_2.p0((com.ixrevan.sns.geo.presentation.c_2) target, (Map) result);
                    return;
                case 1:
                    transactionActivityValue = Stripe3ds2TransactionActivity.e;
                    ((Stripe3ds2TransactionActivity) target).f((Tc.b_2) result);
                    return;
                case 2:
                    SNSLiveness3dFaceFragment.n0((SNSLiveness3dFaceFragment) target, (Map) result);
                    return;
                // The target is a Compose State whose value is a Function1, read at call time so
                // the latest lambda receives the result.
                case 3:
                    ((Function1) ((State) target).getValue()).invoke(result);
                    return;
                case 4:
                    IntercomSheetActivity.f((IntercomSheetActivity) target, (androidx.activity.result.ActivityResult) result);
                    return;
                case 5:
                    com.ixrevan.sns.camera.a_2.j0((com.ixrevan.sns.camera.a_2) target, (Map) result);
                    return;
                case 6:
                    com.ixrevan.sns.camera.b_2.n0((com.ixrevan.sns.camera.b_2) target, (Map) result);
                    return;
                case 7:
                    com.ixrevan.sns.camera.video.presentation.a_2.j0((com.ixrevan.sns.camera.video.presentation.a_2) target, (Map) result);
                    return;
                case 8:
                    w7.a_2 taskResult = (w7.a_2) result;
                    int launcherActivityValue = GooglePayLauncherActivity.e;
                    GooglePayLauncherActivity googlePayLauncherActivity = (GooglePayLauncherActivity) target;
                    Status status = taskResult.b;
                    // These are the Play services status codes: 0 is success, 16 is canceled, and
                    // any other code is treated as a failure.
                    switch (status.a) {
                        case 0:
                            i_2 paymentData = (i_2) taskResult.a;
                            // A success code with no payment data is logged as missing intent data
                            // and reported to the view model's R as an error instead of
                            // confirming.
                            if (paymentData == null) {
                                V3_2.c((f_2) googlePayLauncherActivity.c.getValue(), e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                                B_2 missingDataViewModel = googlePayLauncherActivity.g();
                                RuntimeException missingDataError = new RuntimeException("Google Pay missing result data.");
                                missingDataViewModel.R.d(new l(missingDataError));
                                return;
                            }
                            // Parses the payment data's g string as JSON into creation params; a
                            // malformed string throws JSONException, which the outer catch
                            // rethrows.
                            z1_2 createParams = z1_2.u.i(new JSONObject(paymentData.g));
                            Window window = googlePayLauncherActivity.getWindow();
                            // Captures the window's current status bar color, or null when there
                            // is no window, for the w_2 job.
                            le.a_2 statusBarHelper = new le.a_2(googlePayLauncherActivity, window != null ? Integer.valueOf(window.getStatusBarColor()) : null);
                            B_2 confirmViewModel = googlePayLauncherActivity.g();
                            // Hands the params and the helper to a w_2 job started through
                            // sg.D_2.A on a scope taken from the view model, with the view model's
                            // Q field passed alongside.
                            sg.D_2.A(w0_2.j(confirmViewModel), confirmViewModel.Q, 0, new w_2(confirmViewModel, createParams, statusBarHelper, null), 2);
                            return;
                        case 16:
                            B_2 canceledViewModel = googlePayLauncherActivity.g();
                            canceledViewModel.R.d(j_2.a);
                            return;
                        default:
                            String rawMessage = status.b;
                            if (rawMessage != null) {
                                statusMessage = rawMessage;
                            }
                            // Logs the message and the numeric code as strings; for example, code
                            // 8 with no message logs status_message "" and status_code "8".
                            V3_2.c((f_2) googlePayLauncherActivity.c.getValue(), Zc.c_2.GOOGLE_PAY_FAILED, null, D_2.e(new Pair("status_message", statusMessage), new Pair("status_code", String.valueOf(status.a))), 2);
                            B_2 failedViewModel = googlePayLauncherActivity.g();
                            int statusCode = status.a;
                            // Applies the same fallback again so the exception text matches the
                            // log; with code 8 and no message it reads "Google Pay failed with
                            // error 8: ".
                            if (rawMessage != null) {
                                statusMessage = rawMessage;
                            }
                            RuntimeException failure = new RuntimeException("Google Pay failed with error " + statusCode + ": " + statusMessage);
                            failedViewModel.R.d(new l(failure));
                            return;
                    }
                // Any kind outside 0 to 8 lands here and must carry a
                // GooglePayPaymentMethodLauncherActivity target.
                default:
                    w7.a_2 methodTaskResult = (w7.a_2) result;
                    int methodLauncherActivityValue = GooglePayPaymentMethodLauncherActivity.e;
                    GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity = (GooglePayPaymentMethodLauncherActivity) target;
                    Status methodStatus = methodTaskResult.b;
                    switch (methodStatus.a) {
                        case 0:
                            i_2 methodPaymentData = (i_2) methodTaskResult.a;
                            if (methodPaymentData == null) {
                                V3_2.c((f_2) googlePayPaymentMethodLauncherActivity.c.getValue(), e_2.GOOGLE_PAY_MISSING_INTENT_DATA, null, null, 6);
                                RuntimeException missingMethodDataError = new RuntimeException("Google Pay failed with missing data.");
                                // This launcher reports through its view model's O flow via p, not
                                // through R as kind 8 does.
                                Q0_2 resultFlow = googlePayPaymentMethodLauncherActivity.g().O;
                                resultFlow.getClass();
                                resultFlow.p(null, new I_2(1, missingMethodDataError));
                                return;
                            }
                            // The payment data goes to a P_2 job on a scope taken from the
                            // activity itself rather than from the view model.
                            sg.D_2.A(w0_2.h(googlePayPaymentMethodLauncherActivity), null, 0, new P_2(googlePayPaymentMethodLauncherActivity, methodPaymentData, null), 3);
                            return;
                        case 16:
                            Q0_2 canceledResultFlow = googlePayPaymentMethodLauncherActivity.g().O;
                            canceledResultFlow.getClass();
                            canceledResultFlow.p(null, G_2.a);
                            return;
                        default:
                            String methodRawMessage = methodStatus.b;
                            if (methodRawMessage != null) {
                                statusMessage = methodRawMessage;
                            }
                            V3_2.c((f_2) googlePayPaymentMethodLauncherActivity.c.getValue(), Zc.c_2.GOOGLE_PAY_FAILED, null, D_2.e(new Pair("status_message", statusMessage), new Pair("status_code", String.valueOf(methodStatus.a))), 2);
                            V_2 methodViewModel = googlePayPaymentMethodLauncherActivity.g();
                            int errorCode = methodStatus.a;
                            if (methodRawMessage != null) {
                                statusMessage = methodRawMessage;
                            }
                            RuntimeException methodFailure = new RuntimeException("Google Pay failed with error " + errorCode + ": " + statusMessage);
                            Q0_2 failedResultFlow = methodViewModel.O;
                            failedResultFlow.getClass();
                            // Folds error codes into three I_2 kinds: 7 becomes 3, 10 becomes 2,
                            // and every other code becomes 1, the same kind used for missing data.
                            failedResultFlow.p(null, new I_2(errorCode != 7 ? errorCode != 10 ? 1 : 2 : 3, methodFailure));
                            return;
                    }
            }
        } catch (Throwable thrown) {
            // Throws the caught throwable as is, so checked exceptions such as JSONException leave
            // a() without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the given object whatever its real
        // type. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
