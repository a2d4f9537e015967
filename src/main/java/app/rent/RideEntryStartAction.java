/*
 * Runs one of several no-argument UI actions chosen by the integer i, using up to three captured
 * objects whose types differ per case. Most cases read current values from states or view models
 * and then navigate, invoke a caller's callback, or build a request lambda and pass it to sg.D_2.A
 * with a captured CoroutineScope. The actions cover rent date submission, day picking, sharing,
 * ending a ride with or without photos, sheet toggling, search submission, map refresh, comment
 * entry and wallet top-up selection. Any Throwable raised inside propagates unchanged through
 * rethrow.
 */
package app.rent;

import app.access.AccessState;
import app.calendar.CalendarMonth;
import app.callbacks.ContextLambda;
import app.dispatch.MultiTypeHandler;
import app.endride.EndRideRequestLambda;
import app.endride.EndRideViewModel;
import app.home.HomeStartLambda;
import app.home.HomeViewModel;
import app.home.SheetCallbackLambda;
import app.maps.MapHelper;
import app.mapscreen.MapScreenModel;
import app.nav.ShareLaunchLambda;
import app.nav.ShareViewModel;
import app.navigation2.NavCommand;
import app.ridefinish.EndRidePhotoReducer;
import app.ridefinish.EndRidePhotoState;
import app.ridefinish.EndRidePhotoViewModel;
import app.ridefinish.PhotoStateReducer;
import app.ridefinish.SubmitPhotosLambda;
import app.routes.RouteCommands;
import app.search.QuerySubmittedEvent;
import app.sheet.HideSheetLambda;
import app.sheet.ResetStateLambda;
import app.sheet.ShowSheetLambda;
import app.support.ui.BottomSheetState;
import app.taxi.classes.OpenAddCommentDestination;
import app.wallet.ReloadDebtLambda;
import app.wallet.WalletViewModel;

import androidx.compose.material3.SheetState;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.lifecycle.w0_2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.net.URLEncoder;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ScrollState;

import tormevan.app.ui.screens.endride.EndRideArgs;
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs;
import tormevan.rider.data.payment.WalletResponse;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;
import tormevan.rider.data.vehicle.Vehicle;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import vg.Q0_2;
import vg.x0_2;

public final class RideEntryStartAction implements kotlin.jvm.functions.Function0 {
    public final int i;
    /**
     * Each branch casts obj, obj2 and obj3 to its own types, so an object in the wrong slot fails
     * with ClassCastException only when invoke runs.
     */
    public final Object obj;
    public final Object obj2;
    public final Object obj3;

    /**
     * This constructor stores its second argument in obj3 and its third in obj2, while the
     * MutableState constructor keeps them in order. Callers must place objects to match the slots
     * their case reads.
     */
    public RideEntryStartAction(Object obj, Object obj2, Object obj3, int i) {
        this.i = i;
        this.obj = obj;
        this.obj3 = obj2;
        this.obj2 = obj3;
    }

    public RideEntryStartAction(Object obj, Object obj2, MutableState mutableValue, int i) {
        this.i = i;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = mutableValue;
    }

    @Override  // hg.a_2
    public final Object invoke() {
        // Checked exceptions (e.g. from URLEncoder) are passed on unchanged.
        try {
            switch (this.i) {
                case 0: {
                    // Case 0 expects obj3 and obj2 to be MutableStates of LocalDateTime holding
                    // the start and end, and obj to be a RentCalendarViewModel.
                    LocalDateTime startDate = (LocalDateTime) ((MutableState) this.obj3).getValue();
                    LocalDateTime endDate = (LocalDateTime) ((MutableState) this.obj2).getValue();
                    RentCalendarViewModel viewModel = (RentCalendarViewModel) this.obj;
                    // The end date is formatted in every path, but the start date is formatted
                    // only when a date range is sent.
                    DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                    String formatDate2 = endDate.format(formatter);
                    // With an existing rentId, only the new end date is sent, through the
                    // DateUpdate lambdas. Otherwise both formatted dates go to the DateRange
                    // request and success lambdas. Both calls pass null and 32 as their last two
                    // arguments.
                    if (viewModel.args.rentId != null) {
                        MultiTypeHandler.launchWithDefaults(
                                viewModel.requestState,
                                w0_2.j(viewModel),
                                new DateUpdateStartLambda(viewModel, null),
                                new DateUpdateRequestLambda(viewModel, formatDate2, null),
                                new DateUpdateSuccessLambda(viewModel, null),
                                new DateUpdateErrorLambda(viewModel, null),
                                null,
                                32
                        );
                    } else {
                        String formatDate = startDate.format(formatter);
                        MultiTypeHandler.launchWithDefaults(
                                viewModel.requestState,
                                w0_2.j(viewModel),
                                new DateRangeStartLambda(viewModel, null),
                                new DateRangeRequestLambda(viewModel, formatDate, formatDate2, null),
                                new DateRangeSuccessLambda(viewModel, formatDate, formatDate2, null),
                                new DateRangeErrorLambda(viewModel, null),
                                null,
                                32
                        );
                    }
                    return Tf.y_2.a;
                }
                case 1: {
                    // obj2 holds the day of the month as text. parseInt throws
                    // NumberFormatException on non-digits, and LocalDateTime.of throws
                    // DateTimeException for a day the month lacks, such as 31 in a 30-day month.
                    // Hour and minute are kept from the current value, so only the date part
                    // changes.
                    int parseInt = Integer.parseInt((String) this.obj2);
                    MutableState dateState = (MutableState) this.obj3;
                    int hour = ((LocalDateTime) dateState.getValue()).getHour();
                    int minute = ((LocalDateTime) dateState.getValue()).getMinute();
                    CalendarMonth month = (CalendarMonth) this.obj;
                    dateState.setValue(LocalDateTime.of(
                            month.year,
                            month.month,
                            parseInt,
                            hour,
                            minute
                    ));
                    return Tf.y_2.a;
                }
                case 2: {
                    ShareViewModel shareViewModel = (ShareViewModel) this.obj3;
                    Context context = (Context) this.obj2;
                    ShareLaunchLambda shareLambda = new ShareLaunchLambda(shareViewModel, context, null);
                    sg.D_2.A((kotlinx.coroutines.CoroutineScope) this.obj, null, 0, shareLambda, 3);
                    return Tf.y_2.a;
                }
                case 3: {
                    Context context = (Context) this.obj2;
                    ContextLambda contextLambda = new ContextLambda(context, 3);
                    EndRideViewModel viewModel = (EndRideViewModel) this.obj;
                    EndRideArgs args = viewModel.args;
                    // With photos present, the ride goes to the photo screen. The loading flag and
                    // the end-ride request are used only when the photo list is empty.
                    if (!((Collection) args.photos).isEmpty()) {
                        EndRidePhotoArgs photoArgs = new EndRidePhotoArgs(args.enabled, args.photos, args.rideId, args.vehicleId);
                        A8.p_2 builder = new A8.p_2(1);
                        // The photo args are serialized and passed through qg.q_2.k with the pairs
                        // "%"/"%25" and "+"/"%2B", then URL-encoded as UTF-8. The result is passed
                        // through qg.q_2.k again with the route template and
                        // "{argumentPlaceholder}". URLEncoder.encode declares a checked exception,
                        // which rethrow lets escape unwrapped.
                        String route = qg.q_2.k("endRidePhotoRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                                URLEncoder.encode(qg.q_2.k(qg.q_2.k(new Ub.B_2(builder).a(EndRidePhotoArgs.class)
                                        .e(photoArgs), "%", "%25"), "+", "%2B"), "utf-8"));
                        androidx.navigation.NavOptions navOptions = app.actions.AliasesKt.J_2(true, false, -1, false, false, -1, -1, -1, -1);
                        viewModel.navigator.navigate(new NavCommand(route, navOptions, null));
                    } else {
                        Q0_2 loading = viewModel.isLoading;
                        // isLoading is given Boolean.TRUE through p before the request starts on
                        // the scope in obj3, and the request receives the contextLambda built from
                        // the context.
                        loading.p(null, Boolean.TRUE);
                        EndRideRequestLambda requestLambda = new EndRideRequestLambda(viewModel, contextLambda, null);
                        sg.D_2.A((kotlinx.coroutines.CoroutineScope) this.obj3, null, 0, requestLambda, 3);
                    }
                    return Tf.y_2.a;
                }
                case 4: {
                    Context context = (Context) this.obj2;
                    ContextLambda contextLambda = new ContextLambda(context, 4);
                    EndRidePhotoViewModel viewModel = (EndRidePhotoViewModel) this.obj;
                    // Submission runs only when the current EndRidePhotoState allows it: the state
                    // is first updated with PhotoStateReducer(4), then SubmitPhotosLambda starts.
                    // Otherwise only EndRidePhotoReducer(viewModel, 2) is applied and nothing is
                    // sent.
                    if (((EndRidePhotoState) ((x0_2) viewModel.stateHolder.state).a.getValue()).canSubmit) {
                        viewModel.updateState(null, new PhotoStateReducer(4));
                        SubmitPhotosLambda submitLambda = new SubmitPhotosLambda(viewModel, contextLambda, null);
                        sg.D_2.A((kotlinx.coroutines.CoroutineScope) this.obj3, null, 0, submitLambda, 3);
                    } else {
                        viewModel.updateState(null, new EndRidePhotoReducer(viewModel, 2));
                    }
                    return Tf.y_2.a;
                }
                case 5: {
                    BottomSheetState sheetState = (BottomSheetState) this.obj;
                    boolean visible = sheetState.isVisible();
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.obj3;
                    // Toggles the sheet. A visible sheet is hidden and the ScrollState in obj2 is
                    // reset in a second, separate launch. A hidden sheet is only shown, and its
                    // scroll position is left as it is.
                    if (visible) {
                        sg.D_2.A(scope, null, 0, new HideSheetLambda(sheetState, null), 3);
                        ScrollState screenState = (ScrollState) this.obj2;
                        sg.D_2.A(scope, null, 0, new ResetStateLambda(screenState, null), 3);
                    } else {
                        sg.D_2.A(scope, null, 0, new ShowSheetLambda(sheetState, null), 3);
                    }
                    return Tf.y_2.a;
                }
                case 6: {
                    ModalBottomSheetState sheetValue = (ModalBottomSheetState) this.obj3;
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.obj2;
                    SheetCallbackLambda sheetLambda = new SheetCallbackLambda(sheetValue, callback, null);
                    // The callback in obj2 is not called here; it is handed to SheetCallbackLambda
                    // together with the ModalBottomSheetState.
                    sg.D_2.A((kotlinx.coroutines.CoroutineScope) this.obj, null, 0, sheetLambda, 3);
                    return Tf.y_2.a;
                }
                case 7: {
                    // The vehicle id is an Integer and may be null. It goes to the Function1
                    // first, and the Function0 runs afterward.
                    Integer vehicleId = ((Vehicle) this.obj3).id;
                    ((Function1) this.obj).invoke(vehicleId);
                    ((kotlin.jvm.functions.Function0) this.obj2).invoke();
                    return Tf.y_2.a;
                }
                case 8: {
                    boolean granted = ((AccessState) this.obj).isGranted();
                    HomeViewModel viewModel = (HomeViewModel) this.obj2;
                    // With access granted, HomeStartLambda starts on the scope in obj3; without
                    // it, the view model's navigator receives RouteCommands.fallbackCommand()
                    // instead.
                    if (granted) {
                        HomeStartLambda startLambda = new HomeStartLambda(viewModel, null);
                        sg.D_2.A((kotlinx.coroutines.CoroutineScope) this.obj3, null, 0, startLambda, 3);
                    } else {
                        NavCommand command = RouteCommands.fallbackCommand();
                        viewModel.navigator.navigate(command);
                    }
                    return Tf.y_2.a;
                }
                case 9: {
                    SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.obj;
                    // The keyboard controller may be null, in which case hiding is skipped, but
                    // the query is still submitted with the current text of the TextFieldValue
                    // state.
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    String text = ((androidx.compose.ui.text.input.TextFieldValue) ((MutableState) this.obj3).getValue()).getText();
                    QuerySubmittedEvent event = new QuerySubmittedEvent(text);
                    ((Function1) this.obj2).invoke(event);
                    return Tf.y_2.a;
                }
                case 10: {
                    com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) ((State) this.obj2).getValue();
                    // While the State in obj2 holds no map, nothing is updated.
                    if (map != null) {
                        MapHelper.update(map, (MapScreenModel) this.obj, (Context) this.obj3);
                    }
                    return Tf.y_2.a;
                }
                case 11: {
                    // A null maximum comment length becomes 0 before OpenAddCommentDestination is
                    // built with the text from obj3.
                    int id = java.util.Objects.requireNonNullElse(((TaxiClassesResponseSuccess) this.obj2).getMaxCommentLength(), 0);
                    String text = (String) this.obj3;
                    OpenAddCommentDestination destination = new OpenAddCommentDestination(text, id);
                    ((Function1) this.obj).invoke(destination);
                    return Tf.y_2.a;
                }
                case 12: {
                    WalletViewModel viewModel = (WalletViewModel) this.obj;
                    WalletResponse wallet = (WalletResponse) viewModel.getWalletFlow().getValue();
                    // The top-up index is set only when the wallet flow already holds a response,
                    // while the reload lambda below runs in both cases.
                    if (wallet != null) {
                        V0.g_2 current = V0.m_2.j();
                        V0.c_2 mutableSnapshot;
                        if (current instanceof V0.c_2) {
                            mutableSnapshot = (V0.c_2) current;
                        } else {
                            mutableSnapshot = null;
                        }

                        V0.c_2 snapshot;
                        // A current snapshot that is not a V0.c_2, or one whose B returns null,
                        // raises IllegalStateException before any value is written.
                        if (mutableSnapshot == null
                                || (snapshot = mutableSnapshot.B(null, null)) == null) {
                            throw new IllegalStateException(
                                    "Cannot create a mutable snapshot of an read-only snapshot");
                        }

                        try {
                            V0.g_2 previous = snapshot.j();
                            try {
                                Number defaultOption = wallet.defaultOption;
                                // defaultOption is treated as 1-based: 2 selects index 1, and a
                                // missing value selects index 0.
                                int index = defaultOption != null ? defaultOption.intValue() - 1 : 0;
                                kotlin.reflect.KProperty property = WalletViewModel.delegatedProperties[1];
                                viewModel.selectedTopUpOptionIndexState.setValue(index, property);
                            } finally {
                                // The previous snapshot is restored in this finally even if
                                // setValue throws, and snapshot.c() runs last whether or not
                                // v().d() succeeds.
                                V0.g_2.p(previous);
                            }
                            snapshot.v().d();
                        } finally {
                            snapshot.c();
                        }
                    }

                    SheetState sheetState = (SheetState) this.obj2;
                    ReloadDebtLambda reloadLambda = new ReloadDebtLambda(sheetState, null);
                    sg.D_2.A((kotlinx.coroutines.CoroutineScope) this.obj3, null, 0, reloadLambda, 3);
                    return Tf.y_2.a;
                }
                default: {
                    // Builds an m9.q_2 from the map in field d of obj, the content Function2 in
                    // obj3, and obj2 as it is.
                    com.google.android.gms.maps.GoogleMap map = ((m9.p_2) this.obj).d;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.obj3;
                    return new m9.q_2(map, content, this.obj2);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T is erased at runtime, so the original Throwable is thrown
     * without wrapping. The declared RuntimeException return type lets the caller write throw
     * rethrow(...) so the compiler treats the branch as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
