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

import D0.e2_2;

import J0.t1_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavOptions;

import com.google.maps.android.compose.MapApplier;
import com.squareup.moshi.Moshi;

import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import launcher.CoroutineLauncher;

import o0.D0_2;

import tormevan.app.ui.screens.endride.EndRideArgs;
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs;
import tormevan.rider.data.payment.WalletResponse;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;
import tormevan.rider.data.vehicle.Vehicle;

/**
 * One no-argument action whose behaviour is picked by i. What obj, obj2 and obj3 hold depends on i
 * and on which constructor built the instance. Every case returns Unit.INSTANCE except the
 * default case.
 */
public final class RideEntryStartAction implements Function0 {
    public final int i;
    public final Object obj;
    public final Object obj2;
    public final Object obj3;

    /**
     * This overload stores the second argument in obj3 and the third in obj2. The MutableState
     * overload below keeps them in order, so each case reads its fields according to the constructor its
     * caller used.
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

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Checked exceptions (e.g. from URLEncoder) are passed on unchanged.
        try {
            switch (this.i) {
                case 0: {
                    // Both values are read before branching, but the start date is only used when
                    // there is no rentId.
                    LocalDateTime startDate = (LocalDateTime) ((MutableState) this.obj3).getValue();
                    LocalDateTime endDate = (LocalDateTime) ((MutableState) this.obj2).getValue();
                    RentCalendarViewModel viewModel = (RentCalendarViewModel) this.obj;
                    DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                    String formatDate2 = endDate.format(formatter);
                    // With an existing rentId, only the formatted end date is sent.
                    if (viewModel.args.rentId != null) {
                        MultiTypeHandler.launchWithDefaults(
                                viewModel.requestState,
                                ViewModelKt.getViewModelScope(viewModel),
                                new DateUpdateStartLambda(viewModel, null),
                                new DateUpdateRequestLambda(viewModel, formatDate2, null),
                                new DateUpdateSuccessLambda(viewModel, null),
                                new DateUpdateErrorLambda(viewModel, null),
                                null,
                                32
                        );
                    } else {
                        // Both dates use ISO_LOCAL_DATE_TIME, so start and end are sent in the
                        // same text form.
                        String formatDate = startDate.format(formatter);
                        MultiTypeHandler.launchWithDefaults(
                                viewModel.requestState,
                                ViewModelKt.getViewModelScope(viewModel),
                                new DateRangeStartLambda(viewModel, null),
                                new DateRangeRequestLambda(viewModel, formatDate, formatDate2, null),
                                new DateRangeSuccessLambda(viewModel, formatDate, formatDate2, null),
                                new DateRangeErrorLambda(viewModel, null),
                                null,
                                32
                        );
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // obj2 is taken as a day of the month. A non-numeric string throws
                    // NumberFormatException. A day the month lacks, such as 31 in a 30-day month,
                    // makes LocalDateTime.of throw DateTimeException.
                    int parseInt = Integer.parseInt((String) this.obj2);
                    MutableState dateState = (MutableState) this.obj3;
                    int hour = ((LocalDateTime) dateState.getValue()).getHour();
                    int minute = ((LocalDateTime) dateState.getValue()).getMinute();
                    CalendarMonth month = (CalendarMonth) this.obj;
                    // Keeps the current hour and minute but moves to the picked day. The
                    // five-argument of() sets seconds and nanoseconds to 0.
                    dateState.setValue(LocalDateTime.of(
                            month.year,
                            month.month,
                            parseInt,
                            hour,
                            minute
                    ));
                    return Unit.INSTANCE;
                }
                case 2: {
                    ShareViewModel shareViewModel = (ShareViewModel) this.obj3;
                    Context context = (Context) this.obj2;
                    ShareLaunchLambda shareLambda = new ShareLaunchLambda(shareViewModel, context, null);
                    CoroutineLauncher.launch((CoroutineScope) this.obj, null, 0, shareLambda, 3);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Context context = (Context) this.obj2;
                    ContextLambda contextLambda = new ContextLambda(context, 3);
                    EndRideViewModel viewModel = (EndRideViewModel) this.obj;
                    EndRideArgs args = viewModel.args;
                    // With no photos the ride ends straight away. Otherwise the user is sent to
                    // the photo screen first.
                    if (!((Collection) args.photos).isEmpty()) {
                        EndRidePhotoArgs photoArgs = new EndRidePhotoArgs(args.enabled, args.photos, args.rideId, args.vehicleId);
                        Moshi.Builder builder = new Moshi.Builder();
                        // '%' is replaced before '+', so the "%2B" just inserted is not escaped
                        // again. URLEncoder then encodes the result once more, so "%" ends up as
                        // "%2525" and "+" as "%252B".
                        String route = StringsKt.replace("endRidePhotoRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                                URLEncoder.encode(StringsKt.replace(StringsKt.replace(builder.build().adapter(EndRidePhotoArgs.class)
                                        .toJson(photoArgs), "%", "%25", false), "+", "%2B", false), "utf-8"), false);
                        NavOptions navOptions = new NavOptions(true, false, -1, false, false, -1, -1, -1, -1);
                        viewModel.navigator.navigate(new NavCommand(route, navOptions, null));
                    } else {
                        MutableStateFlow loading = viewModel.isLoading;
                        // The loading flag is set before the request is launched on obj3.
                        loading.setValue(Boolean.TRUE);
                        EndRideRequestLambda requestLambda = new EndRideRequestLambda(viewModel, contextLambda, null);
                        CoroutineLauncher.launch((CoroutineScope) this.obj3, null, 0, requestLambda, 3);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Context context = (Context) this.obj2;
                    ContextLambda contextLambda = new ContextLambda(context, 4);
                    EndRidePhotoViewModel viewModel = (EndRidePhotoViewModel) this.obj;
                    // Only a submittable state moves on to submitting. The state change is applied
                    // before the submit is launched.
                    if (((EndRidePhotoState) ((StateFlow) viewModel.stateHolder.state).getValue()).canSubmit) {
                        viewModel.updateState(null, new PhotoStateReducer(4));
                        SubmitPhotosLambda submitLambda = new SubmitPhotosLambda(viewModel, contextLambda, null);
                        CoroutineLauncher.launch((CoroutineScope) this.obj3, null, 0, submitLambda, 3);
                    } else {
                        viewModel.updateState(null, new EndRidePhotoReducer(viewModel, 2));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    BottomSheetState sheetState = (BottomSheetState) this.obj;
                    boolean visible = sheetState.isVisible();
                    CoroutineScope scope = (CoroutineScope) this.obj3;
                    // A visible sheet is hidden and the screen state reset. A hidden sheet is only
                    // shown.
                    if (visible) {
                        CoroutineLauncher.launch(scope, null, 0, new HideSheetLambda(sheetState, null), 3);
                        D0_2 screenState = (D0_2) this.obj2;
                        CoroutineLauncher.launch(scope, null, 0, new ResetStateLambda(screenState, null), 3);
                    } else {
                        CoroutineLauncher.launch(scope, null, 0, new ShowSheetLambda(sheetState, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    t1_2 sheetValue = (t1_2) this.obj3;
                    Function0 callback = (Function0) this.obj2;
                    SheetCallbackLambda sheetLambda = new SheetCallbackLambda(sheetValue, callback, null);
                    CoroutineLauncher.launch((CoroutineScope) this.obj, null, 0, sheetLambda, 3);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // The id may be null and is passed on as is. obj receives it before obj2 runs.
                    Integer vehicleId = ((Vehicle) this.obj3).id;
                    ((Function1) this.obj).invoke(vehicleId);
                    ((Function0) this.obj2).invoke();
                    return Unit.INSTANCE;
                }
                case 8: {
                    boolean granted = ((AccessState) this.obj).isGranted();
                    HomeViewModel viewModel = (HomeViewModel) this.obj2;
                    // Without access the start lambda is never launched. Navigation goes to the
                    // fallback command instead.
                    if (granted) {
                        HomeStartLambda startLambda = new HomeStartLambda(viewModel, null);
                        CoroutineLauncher.launch((CoroutineScope) this.obj3, null, 0, startLambda, 3);
                    } else {
                        NavCommand command = RouteCommands.fallbackCommand();
                        viewModel.navigator.navigate(command);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.obj;
                    // obj may be null. The query is then submitted without the hide() call.
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    String text = ((TextFieldValue) ((MutableState) this.obj3).getValue()).getText();
                    QuerySubmittedEvent event = new QuerySubmittedEvent(text);
                    ((Function1) this.obj2).invoke(event);
                    return Unit.INSTANCE;
                }
                case 10: {
                    l7.f_2 map = (l7.f_2) ((State) this.obj2).getValue();
                    // Nothing happens while the State value is null.
                    if (map != null) {
                        MapHelper.update(map, (MapScreenModel) this.obj, (Context) this.obj3);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    int id = ((TaxiClassesResponseSuccess) this.obj2).id;
                    String text = (String) this.obj3;
                    OpenAddCommentDestination destination = new OpenAddCommentDestination(text, id);
                    ((Function1) this.obj).invoke(destination);
                    return Unit.INSTANCE;
                }
                case 12: {
                    WalletViewModel viewModel = (WalletViewModel) this.obj;
                    WalletResponse wallet = (WalletResponse) viewModel.walletState.getValue();
                    // A null wallet skips the option selection, but the debt reload below still
                    // runs.
                    if (wallet != null) {
                        Snapshot current = SnapshotKt.currentSnapshot();
                        MutableSnapshot mutableSnapshot;
                        if (current instanceof MutableSnapshot) {
                            mutableSnapshot = (MutableSnapshot) current;
                        } else {
                            mutableSnapshot = null;
                        }

                        MutableSnapshot snapshot;
                        // Throws when the current value is not a MutableSnapshot or when
                        // takeNestedMutableSnapshot returns null.
                        if (mutableSnapshot == null
                                || (snapshot = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                            throw new IllegalStateException(
                                    "Cannot create a mutable snapshot of an read-only snapshot");
                        }

                        // previous is restored even if the write throws. apply().check() runs only
                        // after a write that did not throw. dispose() always runs.
                        try {
                            Snapshot previous = snapshot.makeCurrent();
                            try {
                                Number defaultOption = wallet.defaultOption;
                                // defaultOption is counted from 1 and the index from 0, so 2 gives
                                // 1 and null gives 0. A defaultOption of 0 gives -1.
                                int index = defaultOption != null ? defaultOption.intValue() - 1 : 0;
                                KProperty property = WalletViewModel.delegatedProperties[1];
                                viewModel.selectedTopUpOptionIndexState.D(index, property);
                            } finally {
                                Snapshot.Companion.restoreCurrent(previous);
                            }
                            snapshot.apply().check();
                        } finally {
                            snapshot.dispose();
                        }
                    }

                    e2_2 sheetState = (e2_2) this.obj2;
                    ReloadDebtLambda reloadLambda = new ReloadDebtLambda(sheetState, null);
                    CoroutineLauncher.launch((CoroutineScope) this.obj3, null, 0, reloadLambda, 3);
                    return Unit.INSTANCE;
                }
                default: {
                    l7.f_2 map = ((MapApplier) this.obj).getMap();
                    Function2 content = (Function2) this.obj3;
                    return new m9.q_2(map, content, this.obj2);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves as is, checked or not. The
     * RuntimeException return type only lets callers write "throw rethrow(...)", and no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
