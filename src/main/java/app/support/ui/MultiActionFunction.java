/*
 * General no-argument callback whose four untyped slots are cast according to kind in invoke. Kind
 * 0 builds and returns a BottomSheetState. Kind 1 launches an intent or requests a permission.
 * Kind 2 launches a subscriptions-route coroutine guarded against repeats. Kind 3 fits the map
 * camera to the bounds of the taxi classes response. Any other kind starts the login view model's
 * check-user request. Callers must fill first to fourth with the types the chosen branch casts to;
 * otherwise a ClassCastException follows.
 */
package app.support.ui;

import launcher.ResultLauncher;
import address.CallbackDispatcher;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import androidx.compose.animation.core.AnimationSpec;
import androidx.navigation.NavController;
import androidx.compose.material3.SheetState;
import app.compose.lambdas.ResultModel;
import app.dispatch.MultiTypeHandler;
import app.register.RegisterViewModel;
import app.taxi.classes.TaxiRequestRideViewModel;
import app.ui.DensityUtils;
import app.ui.MapCameraUtils;
import app.ui.systembars.EmailState;
import async.CoroutineLauncher;
import async.CoroutineScope;
import scopes.ScopeImpl;
import base.Unit;
import functions.ActionCallback;
import geo.MapBounds;
import kotlin.jvm.functions.Function1;
import login.CheckUserLambda;
import login.CheckUserStartLambda;
import login.CheckUserSuccessLambda;
import login.LoginViewModel;
import login.UserNotFoundHandler;
import maps.MapManager;
import permission.PermissionRequester;
import phone.CountryCode;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;
import runtime.LiveValue;
import androidx.compose.ui.unit.Density;
import unnamed.SubscriptionsRouteContinuation;
import viewmodel.ViewModelScope;

public final class MultiActionFunction implements ActionCallback {

    /**
     * Chooses the branch in invoke and therefore how first to fourth are read.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public MultiActionFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unlike the other branches, this one returns the newly built state instead of
                // Unit. The density from second is assigned after construction, not passed to the
                // constructor.
                BottomSheetState bottomSheetState = new BottomSheetState((material.SheetValue) this.first, (AnimationSpec) this.third, (Function1) this.fourth);
                bottomSheetState.density = (Density) this.second;
                return bottomSheetState;
            case 1:
                // fourth is read as a boolean LiveValue. When true, the intent from DensityUtils
                // is launched through the ResultLauncher in first; when false, the
                // PermissionRequester in third is asked instead.
                if (((Boolean) ((LiveValue) this.fourth).getValue()).booleanValue()) {
                    Object contextObject = this.second;
                    Context context = (Context) contextObject;
                    Intent intent = DensityUtils.createIntent(context);
                    ((ResultLauncher) this.first).launch(intent, null);
                } else {
                    ((PermissionRequester) this.third).request();
                }
                return Unit.INSTANCE;
            case 2:
                ScopeImpl scope = (ScopeImpl) ((CoroutineScope) this.second);
                TimestampHolder timestampHolder = (TimestampHolder) this.first;
                // Ignores repeated triggers within 250 ms
                if (timestampHolder.lastEventTime + 250 < SystemClock.elapsedRealtime()) {
                    // The timestamp is recorded before the launch. With lastEventTime 1000, a
                    // trigger at 1200 fails 1250 < 1200 and is dropped, while one at 1300 passes
                    // and stores a fresh reading of the clock.
                    timestampHolder.lastEventTime = SystemClock.elapsedRealtime();
                    CoroutineLauncher.launch(scope, null, 0, new SubscriptionsRouteContinuation((NavController) this.third, (SheetState) this.fourth, null), 3);
                }
                return Unit.INSTANCE;
            case 3:
                Object responseValue = ((LiveValue) this.second).getValue();
                TaxiClassesResponseSuccess taxiClassesResponseSuccess = (TaxiClassesResponseSuccess) responseValue;
                MapBounds bounds = ((TaxiRequestRideViewModel) this.first).buildBounds(taxiClassesResponseSuccess);
                // The camera does not move when buildBounds returns null or when the MapManager
                // held in fourth is null.
                if (bounds != null) {
                    Object mapValue = ((LiveValue) this.fourth).getValue();
                    MapManager mapManager = (MapManager) mapValue;
                    if (mapManager != null) {
                        Object contextObject2 = this.third;
                        // The padding of 90 is converted to pixels with the Context in third
                        // before the camera is fitted to bounds.bounds.
                        int paddingPx = (int) DensityUtils.toPixels(90.0f, (Context) contextObject2);
                        MapCameraUtils.moveToBounds(mapManager, bounds.bounds, paddingPx);
                    }
                }
                return Unit.INSTANCE;
            default:
                Object countryValue = ((LiveValue) this.third).getValue();
                Object emailValue = ((LiveValue) this.fourth).getValue();
                // Text of the EmailState in fourth; it is passed with the country code from third
                // to both the check step and the success step.
                String str = ((EmailState) emailValue).text;
                // Wraps onPhoneNumberChange of the RegisterViewModel in second as a callback that
                // is handed to the success step.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, (RegisterViewModel) this.second, RegisterViewModel.class, "onPhoneNumberChange", "onPhoneNumberChange(Ljava/lang/String;)V", 0, 24);
                LoginViewModel viewModel = (LoginViewModel) this.first;
                ViewModelScope viewModelScope = androidx.lifecycle.w0_2.j(viewModel);
                CheckUserStartLambda startLambda = new CheckUserStartLambda(viewModel, null);
                CheckUserSuccessLambda successLambda = new CheckUserSuccessLambda(viewModel, ((CountryCode) countryValue).code, str, callbackDispatcher, null);
                // The request runs through the login view model's requestHandler in the
                // ViewModelScope obtained for that view model. Separate lambdas handle the start,
                // the check itself, success and user-not-found.
                MultiTypeHandler.launchWithDefaults(viewModel.requestHandler, viewModelScope, startLambda, new CheckUserLambda(viewModel, ((CountryCode) countryValue).code, str, null), successLambda, new UserNotFoundHandler(viewModel, null), null, 32);
                return Unit.INSTANCE;
        }
    }
}
