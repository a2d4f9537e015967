package app.rent;

import app.support.ui.ViewState;
import app.support.ui.SheetOffsetState;
import app.support.ui.ComposeBase;
import app.support.ui.BottomSheetComposables;
import app.support.ui.BottomSheetState;

import app.camera.CameraPreviewState;
import app.counter.CounterCoroutine;
import app.counter.CounterState;
import app.counter.CounterViewModel;
import app.dravetor.DraveTor;
import app.dialog.DialogConfirmed;
import app.dialog.DialogDismissed;
import app.dialog.DialogResult;
import app.dialog.DialogResultHandler;
import app.garravex.viewmodel.JoinFleetViewModel;
import app.issues.IssueReportViewModel;
import app.navigation2.NavCommand;
import app.picker.PickerSelectCoroutine;
import app.picker.PickerViewModel;
import app.promo.LoginViewModel;
import app.promo.PromoNavigationCoroutine;
import app.promo.PromoViewState;
import app.promofield.PromoFieldStatus;
import app.ride.location.MoreVehicleActionsViewModel;
import app.scan.MessageAction;
import parcel.ViewModelState;
import app.status.StatusViewModel;
import rider.subscription.flow.SubscriptionsState;
import app.support.SupportViewModel;
import app.upload.UploadCoroutine;
import app.upload.UploadViewModel;
import app.vehicle.removal.VehicleRemoval;
import app.vehicle.status.VehicleStatusChange;
import app.vehicle.toggle.VehicleToggle;

import android.content.Intent;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.ViewModelKt;

import com.google.mlkit.vision.barcode.common.Barcode;

import app.compose.bridge.EndRideRoutes;
import app.compose.bridge.OffsetUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import launcher.CoroutineLauncher;

import tormevan.app.ui.screens.endride.EndRideArgs;
import tormevan.rider.data.payment.WalletResponse;
import tormevan.rider.data.subscription.Subscription;
import tormevan.rider.data.subscription.SubscriptionsResponse;
import tormevan.rider.data.user.PromoCodeResponse;
import tormevan.rider.data.vehicle.RideResponse;
import tormevan.rider.data.vehicle.Vehicle;
import tormevan.rider.data.vehicle.VehiclesResponse;

import app.wallet.WalletViewState;

/**
 * One Function1 serving many unrelated handlers. Kind picks the branch, and payload is cast to
 * whatever that branch needs. Cases 9 and 15 ignore the argument and return payload unchanged.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.kind) {
            case 0:
                RentVehicleViewState rentVehicleViewState = (RentVehicleViewState) value;
                Pair selection = (Pair) this.payload;
                // The same selection is written into two fields of the copy.
                result = RentVehicleViewState.copy(rentVehicleViewState, null, selection, selection, null, null, false, 243);
                break;
            case 1:
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) value), null, 0, new PromoNavigationCoroutine((LoginViewModel) this.payload, null), 3);
                result = Unit.INSTANCE;
                break;
            case 2:
                result = PromoViewState.copy((PromoViewState) value, false, new PromoFieldStatus(true, ((PromoCodeResponse) this.payload).message), 4);
                break;
            case 3:
                DraveTor draveTor = (DraveTor) value;
                IssueReportViewModel issueReportViewModel = (IssueReportViewModel) this.payload;
                MutableStateFlow photosFlow = issueReportViewModel.mutablePhotos;
                Iterable currentPhotos = (Iterable) issueReportViewModel.photos.getValue();
                ArrayList updatedPhotos = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentPhotos, 10));
                boolean placed = false;
                // Only the first null slot receives the photo, so the list size never changes. If
                // no slot is null the photo is not stored, and TRUE is returned either way.
                for (Object photoFile : currentPhotos) {
                    // The new photo takes the first empty slot
                    if (photoFile == null && !placed) {
                        placed = true;
                        photoFile = new File(draveTor.path);
                    }
                    updatedPhotos.add((File) photoFile);
                }
                photosFlow.getClass();
                photosFlow.setValue(updatedPhotos);
                result = Boolean.TRUE;
                break;
            case 4:
                ((Float) value).floatValue();
                // The Float argument is not used. The result depends only on MinHeight and the
                // sheet's density.
                result = ((BottomSheetState) this.payload).requireDensity().W(BottomSheetComposables.MinHeight);
                break;
            case 5:
                // The sheet offset becomes the packed x value, with y fixed at 0.
                result = new N1.i_2(OffsetUtils.pack(MathKt.roundToInt(((Number) ((ViewState) this.payload).sheetState.offset.getValue()).floatValue()), 0));
                break;
            case 6:
                float delta = ((Float) value).floatValue();
                SheetOffsetState sheetOffsetState = (SheetOffsetState) this.payload;
                MutableFloatState dragOffset = sheetOffsetState.dragOffset;
                // Example: drag at 100, delta 50, range 0 to 120. Clamped becomes 120, overscroll
                // 30, and the drag offset keeps the unclamped 150.
                float target = dragOffset.getFloatValue() + delta;
                float clamped = RangesKt.coerceIn(target, sheetOffsetState.minOffset, sheetOffsetState.maxOffset);
                ComposeBase composeBase = (ComposeBase) sheetOffsetState.contentState.getValue();
                sheetOffsetState.clampedOffset.setFloatValue(clamped + 0.0f);
                sheetOffsetState.overscroll.setFloatValue(target - clamped);
                dragOffset.setFloatValue(target);
                result = Unit.INSTANCE;
                break;
            case 7:
                // Only the first barcode is used. A null first entry or null raw bytes reports
                // nothing.
                Barcode firstBarcode = (Barcode) CollectionsKt.firstOrNull((List) value);
                if (firstBarcode != null) {
                    x9.a_2 barcode = firstBarcode.a;
                    byte[] rawBytes = barcode.n();
                    // The raw bytes are copied before being decoded as UTF-8.
                    byte[] bytesCopy = rawBytes != null ? Arrays.copyOf(rawBytes, rawBytes.length) : null;
                    if (bytesCopy != null) {
                        String text = new String(bytesCopy, Charset.forName("UTF-8"));
                        int format = barcode.getFormat();
                        // Any format above 4096 becomes -1 and is therefore reported as "qr".
                        if (format > 4096) {
                            format = -1;
                        }
                        // 4096 is the Aztec format, everything else is reported as QR
                        ((Function2) ((MessageAction) this.payload).callback).invoke(text, format == 4096 ? "aztec" : "qr");
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 8:
                MutableStateFlow inProgressFlow = ((StatusViewModel) this.payload).inProgress;
                Boolean notInProgress = Boolean.FALSE;
                inProgressFlow.getClass();
                inProgressFlow.setValue(notInProgress);
                result = Unit.INSTANCE;
                break;
            case 9:
                result = (Intent) this.payload;
                break;
            case 10:
                Rect bounds = LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) value, true);
                AutofillNode boundsHolder = (AutofillNode) this.payload;
                boundsHolder.setBoundingBox(bounds);
                result = Unit.INSTANCE;
                break;
            case 11:
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) value), null, 0, new UploadCoroutine((UploadViewModel) this.payload, null), 3);
                result = Unit.INSTANCE;
                break;
            case 12:
                DialogResult dialogResult = (DialogResult) value;
                // Dismissed calls handle(true) and confirmed calls handle(false). Any other result
                // throws.
                if (!dialogResult.equals(DialogDismissed.INSTANCE)) {
                    if (!dialogResult.equals(DialogConfirmed.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((DialogResultHandler) this.payload).handle(false);
                } else {
                    ((DialogResultHandler) this.payload).handle(true);
                }
                result = Unit.INSTANCE;
                break;
            case 13:
                ((N4.f_2) this.payload).k = true;
                result = Unit.INSTANCE;
                break;
            case 14:
                if (((Boolean) value).booleanValue()) {
                    ((SupportViewModel) this.payload).enable();
                } else {
                    ((SupportViewModel) this.payload).disable();
                }
                result = Unit.INSTANCE;
                break;
            case 15:
                result = (ImageCapture) this.payload;
                break;
            case 16:
                ((JoinFleetViewModel) this.payload).startJoinFlow();
                result = Unit.INSTANCE;
                break;
            case 17:
                int index = ((Integer) value).intValue();
                PickerViewModel pickerViewModel = (PickerViewModel) this.payload;
                pickerViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pickerViewModel), null, 0, new PickerSelectCoroutine(pickerViewModel, index, null), 3);
                result = Unit.INSTANCE;
                break;
            case 18:
                result = SubscriptionsState.copy((SubscriptionsState) value, false, false, (Subscription) this.payload, false, false, false, 123);
                break;
            case 19:
                SubscriptionsState subscriptionsState = (SubscriptionsState) value;
                SubscriptionsResponse subscriptionsResponse = (SubscriptionsResponse) this.payload;
                Subscription subscription;
                // An active subscription flow clears the selection. Otherwise the existing choice
                // is kept, falling back to the first listed subscription.
                if (subscriptionsResponse.isActiveSubscriptionFlow) {
                    subscription = null;
                } else {
                    Subscription selectedSubscription = subscriptionsState.selectedSubscription;
                    subscription = selectedSubscription == null ? (Subscription) CollectionsKt.firstOrNull(subscriptionsResponse.subscriptions) : selectedSubscription;
                }
                result = SubscriptionsState.copy(subscriptionsState, false, false, subscription, false, false, false, 120);
                break;
            case 20:
                // Takes the low 32 bits of the packed size. Example: 0x00000064000000C8 gives
                // 200.0.
                float height = (int) (((IntSize) value).getPackedValue() & 4294967295L);
                ((MutableFloatState) this.payload).setFloatValue(height);
                result = Unit.INSTANCE;
                break;
            case 21:
                DialogResult endRideResult = (DialogResult) value;
                MoreVehicleActionsViewModel moreVehicleActionsViewModel = (MoreVehicleActionsViewModel) this.payload;
                EndRideArgs endRideArgs = (EndRideArgs) moreVehicleActionsViewModel.locationFlow.getValue();
                if (endRideArgs != null) {
                    // The location state is cleared whenever args exist, even on dismiss.
                    // Navigation happens only on confirm, and null args skip everything.
                    moreVehicleActionsViewModel.locationState.setValue(null);
                    if (endRideResult.equals(DialogConfirmed.INSTANCE)) {
                        NavCommand navCommand = EndRideRoutes.forArgs(endRideArgs);
                        moreVehicleActionsViewModel.navigator.b(navCommand);
                    }
                }
                result = Unit.INSTANCE;
                break;
            case 22:
                RideResponse rideResponse = (RideResponse) value;
                ArrayList remainingVehicles = new ArrayList();
                for (Object rideVehicle : rideResponse.vehicles) {
                    // Every vehicle with that id is dropped, duplicates included, and order is
                    // kept.
                    if (((Vehicle) rideVehicle).id != ((VehicleRemoval) this.payload).vehicleId) {
                        remainingVehicles.add(rideVehicle);
                    }
                }
                result = RideResponse.copy(rideResponse, remainingVehicles, null, 62);
                break;
            case 23:
                RideResponse rideResponse2 = (RideResponse) value;
                ArrayList updatedRideVehicles = new ArrayList(CollectionsKt.collectionSizeOrDefault(rideResponse2.vehicles, 10));
                for (Vehicle vehicle : (Iterable<Vehicle>) rideResponse2.vehicles) {
                    VehicleStatusChange statusChange = (VehicleStatusChange) this.payload;
                    // Every matching entry is updated. Order and size are unchanged.
                    if (vehicle.id == statusChange.vehicleId) {
                        vehicle = Vehicle.copy(vehicle, statusChange.status, false, -262145, 31);
                    }
                    updatedRideVehicles.add(vehicle);
                }
                result = RideResponse.copy(rideResponse2, updatedRideVehicles, null, 62);
                break;
            case 24:
                VehiclesResponse vehiclesResponse = (VehiclesResponse) value;
                ArrayList updatedVehicles = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehiclesResponse.vehicles, 10));
                for (Vehicle listedVehicle : (Iterable<Vehicle>) vehiclesResponse.vehicles) {
                    if (listedVehicle.id == ((VehicleToggle) this.payload).vehicleId) {
                        VehicleToggle vehicleToggle = (VehicleToggle) this.payload;
                        Boolean active = vehicleToggle.active;
                        // A null active value keeps the vehicle's current isActive.
                        listedVehicle = Vehicle.copy(listedVehicle, false, active != null ? active.booleanValue() : listedVehicle.isActive, -1, 27);
                    }
                    updatedVehicles.add(listedVehicle);
                }
                List listQ = vehiclesResponse.q;
                List listR = vehiclesResponse.r;
                result = vehiclesResponse.copy(vehiclesResponse.a, updatedVehicles, vehiclesResponse.c, vehiclesResponse.d, vehiclesResponse.e, vehiclesResponse.f, vehiclesResponse.g, vehiclesResponse.h, vehiclesResponse.i, vehiclesResponse.j, vehiclesResponse.k, vehiclesResponse.l, vehiclesResponse.m, vehiclesResponse.n, vehiclesResponse.o, vehiclesResponse.p, listQ, listR);
                break;
            case 25:
                Size size = (Size) value;
                ViewModelState viewModelState = (ViewModelState) this.payload;
                viewModelState.setState(CameraPreviewState.copy((CameraPreviewState) viewModelState.getState(), size.getWidth(), size.getHeight(), false, 28));
                result = Unit.INSTANCE;
                break;
            case 26:
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.payload;
                // A null controller is skipped with no effect.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                result = Unit.INSTANCE;
                break;
            case 27:
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) value), null, 0, new CounterCoroutine((CounterViewModel) this.payload, null), 3);
                result = Unit.INSTANCE;
                break;
            case 28:
                // The counter comes from the payload state, not the argument. Example: payload
                // counter 4 gives 5.
                result = CounterState.copy((CounterState) value, 0, null, ((CounterState) this.payload).counter + 1, false, false, false, false, 503);
                break;
            default:
                WalletViewState walletViewState = (WalletViewState) value;
                WalletResponse walletResponse = (WalletResponse) this.payload;
                // Without an auto top-up value the field is set to null, whatever
                // isAutoTopUpEnabled says.
                result = WalletViewState.copy(walletViewState, null, walletResponse.autoTopUpValue != null ? Boolean.valueOf(walletResponse.isAutoTopUpEnabled) : null, 3);
                break;
        }
        return result;
    }
}
