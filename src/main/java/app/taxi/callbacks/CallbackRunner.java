/*
 * Runs one of many small UI actions through a single ActionCallback. The kind chosen at
 * construction selects a branch of invoke, and primary and secondary hold that branch's two
 * operands, cast there to the types the branch expects. Most branches pass a value taken from
 * secondary to a Function1 held in primary, or run other callbacks in order. A few start coroutine
 * work in a view model's scope, or toggle video playback. invoke returns Unit for every kind
 * except 9 and 10, which return the object they build. The casts are only checked when invoke
 * runs, so a kind paired with the wrong operands fails with ClassCastException when the callback
 * fires, not when it is built.
 */
package app.taxi.callbacks;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.VideoView;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.w0_2;

import androidx.navigation.NavBackStackEntry;

import app.places.RentalInfo;
import app.taxi.TaxiHomeViewModel;

import app.taxi.booking.RequestLocationTask;
import app.taxi.booking.RequestStartTask;
import app.taxi.booking.RequestTaxiTask;
import app.taxi.booking.TaxiBookingViewModel;
import app.taxi.booking.TaxiRequestedTask;

import app.taxi.classes.ToggleScheduled;

import app.dispatch3.MessageOption;
import app.dispatch.MultiTypeHandler;

import androidx.compose.ui.focus.FocusManager;

import app.image.decode.TaskDispatcher;

import app.ui.MapCamera;

import app.vehicle.actions.VehicleActionOff;
import app.vehicle.actions.VehicleActionOn;

import app.vehicle.pricing.SelectPricingPackage;

import app.register.RegisterResultHandler;
import app.register.RegisterViewModel;

import app.payment.web.PaymentStartTask;
import app.payment.web.PaymentWebCallback;
import app.payment.web.PaymentWebViewModel;

import app.payment.session.PaymentPresentTask;
import app.payment.session.PaymentSessionTask;

import app.core.PaymentLauncher;

import app.sharedcar.SharedCarLoadTask;
import app.sharedcar.SharedCarViewModel;
import app.sharedcar.SuspendFlow;

import app.rides.RideSelection;

import app.functions.ActionCallback;

import payment2.PaymentMethodViewModel;
import payment2.OpenDialog;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.payment.AddPaymentMethod;
import tormevan.rider.data.payment.CorporateMethod;
import tormevan.rider.data.payment.PaymentMethod;
import tormevan.rider.data.taxi.PlaceSuggestion;
import tormevan.rider.data.taxi.ScheduledData;
import tormevan.rider.data.taxi.ScheduledRide;
import tormevan.rider.data.taxi.TaxiClass;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;
import tormevan.rider.data.vehicle.VehiclePricingPackage;

import app.async.CoroutineLauncher;

import io.intercom.android.sdk.blocks.ConversationRatingCard;

import kotlin.jvm.functions.Function1;

import app.map.MapManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class covers all the action shapes. A caller picks the behaviour by kind and must supply
 * operands whose runtime types match that branch of invoke.
 */
public final class CallbackRunner implements ActionCallback {
    /**
     * Selects the branch of invoke. Values 0 to 20 have their own cases, and any other value, such
     * as 21 or -1, runs the default branch that reads navigation results.
     */
    public final int kind;
    /**
     * The first operand. In most branches it is the Function1 or view model the action works on.
     */
    public final Object primary;
    /**
     * The second operand. It is usually the value passed on, or the state or context the action
     * reads.
     */
    public final Object secondary;

    /**
     * General constructor. Nothing is checked here, so the operands must already match what the
     * case for i casts them to.
     */
    public CallbackRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Fixes kind at 4. The parameters come in the opposite order to the fields: the response goes
     * to secondary and the function goes to primary.
     */
    public CallbackRunner(TaxiClassesResponseSuccess taxiClassesResponse, Function1 function) {
        this.kind = 4;
        this.secondary = taxiClassesResponse;
        this.primary = function;
    }

    /**
     * Reads each operand's current value at call time, not at construction. A later change to a
     * State, for example, is seen by the next call.
     */
    @Override // app.functions.ActionCallback
    public final Object invoke() {
        int i = this.kind;

        // Every branch that ends with break returns this shared Unit. Only kinds 9 and 10 return
        // their own result instead.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Passes the scheduled ride's id to the function. The id is boxed, so a missing id
                // arrives as null.
                Integer num = ((ScheduledRide) this.secondary).getRideId();
                ((Function1) this.primary).invoke(num);
                break;
            case 1:
                TaxiHomeViewModel taxiHomeViewModel = (TaxiHomeViewModel) this.secondary;
                // Wraps the home view model so that TaxiRequestedTask can report back to it once
                // the booking goes through.
                RentalInfo homeCallback = new RentalInfo(taxiHomeViewModel, 1);
                TaxiBookingViewModel bookingViewModel = (TaxiBookingViewModel) this.primary;
                // Uses the last known fix held in the location service's state. A null value means
                // no fix yet, and that decides which branch runs next.
                Location value = (Location) bookingViewModel.locationService.lastLocation.state.getValue();
                if (value == null) {
                    // With no fix, only a location request is started. The taxi is not requested
                    // in this call, so the user must trigger the action again once a location
                    // exists.
                    CoroutineLauncher.launch(w0_2.j(bookingViewModel), null, 0, new RequestLocationTask(bookingViewModel, null), 3);
                    break;
                } else {
                    CoroutineScope viewModelScope = w0_2.j(bookingViewModel);
                    RequestStartTask requestStart = new RequestStartTask(bookingViewModel, null);
                    RequestTaxiTask requestTaxi = new RequestTaxiTask(bookingViewModel, value, null);
                    TaxiRequestedTask taxiRequested = new TaxiRequestedTask(homeCallback, bookingViewModel, null);
                    TaskDispatcher taskDispatcher = new TaskDispatcher(20, bookingViewModel);
                    MultiTypeHandler multiTypeHandler = bookingViewModel.requestHandler;
                    // The start, request and requested tasks, with the dispatcher, go through the
                    // view model's requestHandler within its viewModelScope. The request therefore
                    // ends when that scope is cleared. The request task gets the same Location
                    // instance that was checked above.
                    MultiTypeHandler.launchWithDefaults(multiTypeHandler, viewModelScope, requestStart, requestTaxi, taxiRequested, null, taskDispatcher, 16);
                    break;
                }
                
            case 2:
                // Recentres the map only when both a location fix and a MapManager are present. If
                // either is null, the call does nothing.
                Location taxiRequest = (Location) ((TaxiBookingViewModel) this.primary).locationService.lastLocation.state.getValue();
                if (taxiRequest != null) {
                    MapManager uiState = (MapManager) ((State) this.secondary).getValue();
                    if (uiState != null) {
                        MapCamera.moveTo(uiState, taxiRequest);
                    }
                }
                break;
            case 3:
                int i2 = ((TaxiClass) this.primary).getId();
                ((MutableIntState) ((IntState) this.secondary)).setIntValue(i2);
                break;
            case 4:
                ScheduledData scheduledData = ((TaxiClassesResponseSuccess) this.secondary).scheduledData;
                // A missing scheduledData counts as disabled. Null scheduledData therefore yields
                // ToggleScheduled(true), and enabled true yields ToggleScheduled(false).
                boolean z = scheduledData != null ? scheduledData.enabled : false;
                ToggleScheduled scheduleToggle = new ToggleScheduled(!z);
                ((Function1) this.primary).invoke(scheduleToggle);
                break;
            case 5:
                ((Function1) this.primary).invoke((PlaceSuggestion) this.secondary);
                break;
            case 6:
                MutableState mutableValue = (MutableState) this.secondary;
                // When the flag is true the video is paused. Otherwise it is moved to 1 ms and
                // started. The flag is then inverted, so each call alternates between the two.
                if (((Boolean) mutableValue.getValue()).booleanValue()) {
                    ((VideoView) this.primary).pause();
                } else {
                    ((VideoView) this.primary).seekTo(1);
                    ((VideoView) this.primary).start();
                }
                mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
                break;
            case 7:
                PaymentWebViewModel paymentWebViewModel = (PaymentWebViewModel) this.primary;
                // The getClass call throws NullPointerException at this point if the view model is
                // null, before any coroutine is started.
                paymentWebViewModel.getClass();
                CoroutineScope paymentScope = w0_2.j(paymentWebViewModel);
                String url = paymentWebViewModel.args.url;
                PaymentStartTask paymentStart = new PaymentStartTask(paymentWebViewModel, null);
                PaymentWebCallback resultCallback = new PaymentWebCallback(paymentWebViewModel, 0);
                PaymentWebCallback finishCallback = new PaymentWebCallback(paymentWebViewModel, 1);
                PaymentLauncher paymentLauncher = paymentWebViewModel.paymentLauncher;
                paymentLauncher.getClass();
                // The session task opens a payment session for the URL from the screen arguments.
                PaymentSessionTask sessionTask = new PaymentSessionTask(paymentLauncher, url, null);
                // The present task shows the payment UI on the given Activity and reports its
                // outcome through resultCallback (variant 0). finishCallback (variant 1) goes last
                // to the handler.
                PaymentPresentTask presentTask = new PaymentPresentTask((Activity) this.secondary, resultCallback, null);
                // The work runs on the launcher's handler but in the view model's scope, so
                // leaving the screen ends it.
                MultiTypeHandler.launchWithDefaults((MultiTypeHandler) paymentLauncher.handler, paymentScope, paymentStart, sessionTask, presentTask, null, finishCallback, 16);
                break;
            case 8:
                String str = ((VehiclePricingPackage) this.secondary).getTitle();
                int i3 = ((VehiclePricingPackage) this.secondary).getCode();
                // Note the argument order: the code comes before the title, the reverse of the
                // order they are read above.
                SelectPricingPackage pricingSelection = new SelectPricingPackage(i3, str);
                ((Function1) this.primary).invoke(pricingSelection);
                break;
            case 9:
                SharedCarViewModel sharedCarViewModel = (SharedCarViewModel) this.primary;
                String str2 = (String) this.secondary;
                SharedCarLoadTask loadTask = new SharedCarLoadTask(sharedCarViewModel, str2, null);
                // Returns a flow that wraps the shared-car load task for the id in secondary. The
                // task is built here and handed back to the caller, not launched by this branch.
                return new SuspendFlow(loadTask);
            case 10:
                // Returns whatever the rating card's static helper produces for the given context.
                return ConversationRatingCard.a((ConversationRatingCard) this.primary, (Context) this.secondary);
            case 11:
                ((ActionCallback) this.primary).invoke();
                ((ActionCallback) this.secondary).invoke();
                break;
            case 12:
                boolean zBooleanValue = ((Boolean) this.secondary).booleanValue();
                // Maps true to VehicleActionOn and false to VehicleActionOff. Both are singletons,
                // so equal inputs send the same instance.
                Object action = zBooleanValue ? VehicleActionOn.INSTANCE : VehicleActionOff.INSTANCE;
                ((Function1) this.primary).invoke(action);
                break;
            case 13:
                // The pair is only tested for null. A non-null pair runs the callback, and its
                // contents are never read.
                if (((Pair) this.primary) != null) {
                    ((ActionCallback) this.secondary).invoke();
                }
                break;
            case 14:
                ((Function1) this.primary).invoke((AddPaymentMethod) this.secondary);
                break;
            case 15:
                DialogIcon.EmojiDialogIcon icon = new DialogIcon.EmojiDialogIcon(null, "\uD83D\uDE0E", 0, 5, null);
                PaymentMethodViewModel viewModel = (PaymentMethodViewModel) this.secondary;
                boolean z2 = viewModel.isEditing();
                // The dialog returns to the payment method route only while editing, or when the
                // screen arguments ask for returnAfterSave. Otherwise the return route is null.
                DialogArgs dialogArgs = new DialogArgs(null, null, icon, null, "payment.success", null, null, "paymentMethodSuccessResultCode", false, null, false, (z2 || viewModel.getArgs().returnAfterSave) ? "paymentMethodRoute/{argumentPlaceholder}" : null, 1899, null);
                OpenDialog openDialog = new OpenDialog(dialogArgs);
                Function1 emit = (Function1) this.primary;
                ((Function1) emit).invoke(openDialog);
                viewModel.getPaymentMethodLoader().reload();
                break;
            case 16:
                String name = ((CorporateMethod) this.secondary).name;
                ((Function1) this.primary).invoke(name);
                break;
            case 17:
                ((Function1) this.primary).invoke((PaymentMethod) this.secondary);
                break;
            case 18:
                // Forwards the state's current Boolean as it is read at call time.
                Boolean value2 = (Boolean) ((State) this.secondary).getValue();
                boolean z3 = value2.booleanValue();
                ((Function1) this.primary).invoke(value2);
                break;
            case 19:
                // Focus is dismissed before the callback runs, so the callback sees no focused
                // field.
                MessageOption.dismiss((FocusManager) this.primary);
                ((ActionCallback) this.secondary).invoke();
                break;
            case 20:
                ((Function1) this.primary).invoke((RideSelection) this.secondary);
                break;
            default:
                // Reads results that other screens left in this back stack entry's saved state.
                SavedStateHandle stateHandle = ((NavBackStackEntry) this.secondary).getSavedStateHandle();
                RegisterViewModel registerViewModel = (RegisterViewModel) this.primary;
                RegisterResultHandler phoneVerifiedHandler = new RegisterResultHandler(registerViewModel, 0);
                Object phoneResult = stateHandle.get("PhoneNumberVerifiedNavigationResult");
                // Each result is cleared only when its handler returns true. A result the handler
                // does not accept stays in place for a later call.
                if (phoneResult != null && (Boolean) phoneVerifiedHandler.invoke(phoneResult)) {
                    stateHandle.set("PhoneNumberVerifiedNavigationResult", null);
                }
                // The same pattern is used for the images result, with handler variant 1 of the
                // view model.
                RegisterResultHandler imagesNavigationResult = new RegisterResultHandler(registerViewModel, 1);
                Object imagesResult = stateHandle.get("ImagesNavigationResult");
                if (imagesResult != null && (Boolean) imagesNavigationResult.invoke(imagesResult)) {
                    stateHandle.set("ImagesNavigationResult", null);
                }
                break;
        }
        return unit;
    }
}
