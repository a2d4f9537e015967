/*
 * Implements one single-argument function whose behaviour is chosen by kind, with payload holding
 * whatever that branch captured when the handler was built. Most branches treat the argument as a
 * view state or response and return a copy with one part replaced from the payload. The other
 * branches treat the argument as an event and act on the payload: they launch a coroutine, write a
 * flow, hide the keyboard or navigate, then return Tf.y_2.a. Kinds 0 to 28 each have a branch, and
 * any other kind falls to the wallet branch. Each branch's casts are the only type check on the
 * argument and payload, so a mismatch throws ClassCastException when invoke runs.
 */
package app.rent;

import androidx.camera.core.ImageCapture;

import app.support.ui.ViewState;
import app.support.ui.SheetOffsetState;
import app.support.ui.ComposeBase;
import app.support.ui.BottomSheetComposables;
import app.support.ui.BottomSheetState;

import L0.b0_2;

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
import upload.UploadViewModel;
import app.vehicle.removal.VehicleRemoval;
import app.vehicle.status.VehicleStatusChange;
import app.vehicle.toggle.VehicleToggle;

import android.content.Intent;
import android.util.Size;

import androidx.lifecycle.w0_2;

import app.compose.bridge.EndRideRoutes;
import app.compose.bridge.OffsetUtils;
import app.compose.bridge.RangeUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import q1.W_2;

import tormevan.app.ui.screens.endride.EndRideArgs;
import tormevan.rider.data.payment.WalletResponse;
import tormevan.rider.data.subscription.Subscription;
import tormevan.rider.data.subscription.SubscriptionsResponse;
import tormevan.rider.data.user.PromoCodeResponse;
import tormevan.rider.data.vehicle.RideResponse;
import tormevan.rider.data.vehicle.Vehicle;
import tormevan.rider.data.vehicle.VehiclesResponse;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import vg.Q0_2;

import app.wallet.WalletViewState;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction, so an instance always behaves the
     * same way.
     */
    public final int kind;
    /**
     * Data for the chosen branch, whose required type differs per kind: for example LoginViewModel
     * for kind 1 and VehicleRemoval for kind 22.
     */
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
                kotlin.Pair selection = (kotlin.Pair) this.payload;
                // Puts the same payload Pair in both of the copy's Pair arguments.
                result = RentVehicleViewState.copy(rentVehicleViewState, null, selection, selection, null, null, false, 243);
                break;
            case 1:
                // Hands a new PromoNavigationCoroutine for the captured LoginViewModel to
                // sg.D_2.A, together with sg.D_2.b of the incoming coroutine context. Kinds 11 and
                // 27 follow the same pattern for upload and counter.
                sg.D_2.A(sg.D_2.b((kotlin.coroutines.CoroutineContext) value), null, 0, new PromoNavigationCoroutine((LoginViewModel) this.payload, null), 3);
                result = Tf.y_2.a;
                break;
            case 2:
                // Marks the promo field with true and the message carried by the PromoCodeResponse
                // payload.
                result = PromoViewState.copy((PromoViewState) value, false, new PromoFieldStatus(true, ((PromoCodeResponse) this.payload).message), 4);
                break;
            case 3:
                DraveTor draveTor = (DraveTor) value;
                IssueReportViewModel issueReportViewModel = (IssueReportViewModel) this.payload;
                Q0_2 photosFlow = issueReportViewModel.mutablePhotos;
                Iterable currentPhotos = (Iterable) issueReportViewModel.photos.a.getValue();
                // Builds a new list rather than editing the current one, so the flow is written a
                // distinct list object.
                ArrayList updatedPhotos = new ArrayList(Uf.p_2.p(currentPhotos, 10));
                boolean placed = false;
                // Only the first null slot is filled. If no slot is null, the new photo is dropped
                // and the list keeps its size. For example, [a, null, null] becomes [a, new,
                // null].
                for (Object photoFile : currentPhotos) {
                    // The new photo takes the first empty slot
                    if (photoFile == null && !placed) {
                        placed = true;
                        photoFile = new File(draveTor.path);
                    }
                    updatedPhotos.add((File) photoFile);
                }
                // getClass() throws NullPointerException here if the flow is null, before any
                // write.
                photosFlow.getClass();
                photosFlow.p(null, updatedPhotos);
                // Returns TRUE whether or not a free slot was found.
                result = Boolean.TRUE;
                break;
            case 4:
                ((Float) value).floatValue();
                result = N1.Densities.W(((BottomSheetState) this.payload).requireDensity(), BottomSheetComposables.MinHeight);
                break;
            case 5:
                // Rounds the sheet's float offset to the nearest int and packs it as x, with y
                // fixed at 0. For example, 123.6 becomes x 124.
                result = N1.IntOffsets.i(OffsetUtils.pack(kotlin.math.MathKt.roundToInt(((Number) ((ViewState) this.payload).sheetState.offset.getValue()).floatValue()), 0));
                break;
            case 6:
                float delta = ((Float) value).floatValue();
                SheetOffsetState sheetOffsetState = (SheetOffsetState) this.payload;
                b0_2 dragOffset = sheetOffsetState.dragOffset;
                // Example: drag offset 100, delta 50 and range 0 to 120 give target 150, clamped
                // 120 and overscroll 30. The drag offset keeps the unclamped 150, so the next
                // delta builds on it.
                float target = dragOffset.i() + delta;
                float clamped = RangeUtils.clamp(target, sheetOffsetState.minOffset, sheetOffsetState.maxOffset);
                ComposeBase composeBase = (ComposeBase) sheetOffsetState.contentState.getValue();
                sheetOffsetState.clampedOffset.j(clamped + 0.0f);
                // The clamped offset plus the overscroll always adds back up to the target.
                sheetOffsetState.overscroll.j(target - clamped);
                dragOffset.j(target);
                result = Tf.y_2.a;
                break;
            case 7:
                // Only the element that Uf.n_2.H yields from the list is used, and nothing is
                // reported when it yields null.
                w9.a_2 firstBarcode = (w9.a_2) Uf.n_2.H((List) value);
                if (firstBarcode != null) {
                    x9.a_2 barcode = firstBarcode.a;
                    byte[] rawBytes = barcode.n();
                    // Works on a copy of the raw bytes. A barcode with no raw bytes produces no
                    // callback.
                    byte[] bytesCopy = rawBytes != null ? Arrays.copyOf(rawBytes, rawBytes.length) : null;
                    if (bytesCopy != null) {
                        // Decodes as UTF-8, so bytes that are not valid UTF-8 become replacement
                        // characters instead of throwing.
                        String text = new String(bytesCopy, Charset.forName("UTF-8"));
                        int format = barcode.getFormat();
                        // Formats above 4096 become -1, which is still reported as qr. For
                        // example, 8192 becomes -1.
                        if (format > 4096) {
                            format = -1;
                        }
                        // 4096 is the Aztec format, everything else is reported as QR
                        ((kotlin.jvm.functions.Function2) ((MessageAction) this.payload).callback).invoke(text, format == 4096 ? "aztec" : "qr");
                    }
                }
                result = Tf.y_2.a;
                break;
            case 8:
                Q0_2 inProgressFlow = ((StatusViewModel) this.payload).inProgress;
                Boolean notInProgress = Boolean.FALSE;
                inProgressFlow.getClass();
                // Clears the StatusViewModel's in-progress flag; the argument is ignored.
                inProgressFlow.p(null, notInProgress);
                result = Tf.y_2.a;
                break;
            case 9:
                // Ignores the argument and returns the captured Intent; kind 15 does the same with
                // an ImageCapture.
                result = (Intent) this.payload;
                break;
            case 10:
                // Takes the layout's window bounds with clipping on and stores them on the
                // autofill node, so the box follows each new layout pass.
                androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow((androidx.compose.ui.layout.LayoutCoordinates) value, true);
                androidx.compose.ui.autofill.AutofillNode boundsHolder = (androidx.compose.ui.autofill.AutofillNode) this.payload;
                boundsHolder.setBoundingBox(bounds);
                result = Tf.y_2.a;
                break;
            case 11:
                sg.D_2.A(sg.D_2.b((kotlin.coroutines.CoroutineContext) value), null, 0, new UploadCoroutine((UploadViewModel) this.payload, null), 3);
                result = Tf.y_2.a;
                break;
            case 12:
                DialogResult dialogResult = (DialogResult) value;
                // Dismissed calls handle(true), Confirmed calls handle(false), and any other
                // DialogResult throws Ed.a_2.
                if (!dialogResult.equals(DialogDismissed.INSTANCE)) {
                    if (!dialogResult.equals(DialogConfirmed.INSTANCE)) {
                        throw new Ed.a_2();
                    }
                    ((DialogResultHandler) this.payload).handle(false);
                } else {
                    ((DialogResultHandler) this.payload).handle(true);
                }
                result = Tf.y_2.a;
                break;
            case 13:
                ((N4.f_2) this.payload).k = true;
                result = Tf.y_2.a;
                break;
            case 14:
                // A true argument enables support and false disables it; a null argument throws on
                // unboxing.
                if (((Boolean) value).booleanValue()) {
                    ((SupportViewModel) this.payload).enable();
                } else {
                    ((SupportViewModel) this.payload).disable();
                }
                result = Tf.y_2.a;
                break;
            case 15:
                result = (ImageCapture) this.payload;
                break;
            case 16:
                ((JoinFleetViewModel) this.payload).startJoinFlow();
                result = Tf.y_2.a;
                break;
            case 17:
                int index = ((Integer) value).intValue();
                PickerViewModel pickerViewModel = (PickerViewModel) this.payload;
                pickerViewModel.getClass();
                // The selected index goes to PickerSelectCoroutine, launched with
                // w0_2.j(pickerViewModel) rather than with an incoming context.
                sg.D_2.A(w0_2.j(pickerViewModel), null, 0, new PickerSelectCoroutine(pickerViewModel, index, null), 3);
                result = Tf.y_2.a;
                break;
            case 18:
                // Only the selected subscription is replaced, with the payload; the state comes in
                // as the argument.
                result = SubscriptionsState.copy((SubscriptionsState) value, false, false, (Subscription) this.payload, false, false, false, 123);
                break;
            case 19:
                SubscriptionsState subscriptionsState = (SubscriptionsState) value;
                SubscriptionsResponse subscriptionsResponse = (SubscriptionsResponse) this.payload;
                Subscription subscription;
                // In the active-subscription flow the selection is cleared. Otherwise an existing
                // selection is kept, and only a null one is replaced by Uf.n_2.H of the response's
                // subscriptions.
                if (subscriptionsResponse.isActiveSubscriptionFlow) {
                    subscription = null;
                } else {
                    Subscription selectedSubscription = subscriptionsState.selectedSubscription;
                    subscription = selectedSubscription == null ? (Subscription) Uf.n_2.H(subscriptionsResponse.subscriptions) : selectedSubscription;
                }
                result = SubscriptionsState.copy(subscriptionsState, false, false, subscription, false, false, false, 120);
                break;
            case 20:
                // The low 32 bits of the packed IntSize hold the height. For example, width 300
                // and height 200 pack to (300 << 32) | 200, and the mask yields 200, which is
                // written to the payload.
                float height = (int) (((androidx.compose.ui.unit.IntSize) value).getPackedValue() & 4294967295L);
                ((b0_2) this.payload).j(height);
                result = Tf.y_2.a;
                break;
            case 21:
                DialogResult endRideResult = (DialogResult) value;
                MoreVehicleActionsViewModel moreVehicleActionsViewModel = (MoreVehicleActionsViewModel) this.payload;
                EndRideArgs endRideArgs = (EndRideArgs) moreVehicleActionsViewModel.locationFlow.a.getValue();
                // With no end-ride arguments nothing happens. Otherwise locationState.o(null) runs
                // whatever the dialog result, and only a confirmed dialog navigates to the route
                // built from those arguments.
                if (endRideArgs != null) {
                    moreVehicleActionsViewModel.locationState.o(null);
                    if (endRideResult.equals(DialogConfirmed.INSTANCE)) {
                        NavCommand navCommand = EndRideRoutes.forArgs(endRideArgs);
                        moreVehicleActionsViewModel.navigator.b(navCommand);
                    }
                }
                result = Tf.y_2.a;
                break;
            case 22:
                RideResponse rideResponse = (RideResponse) value;
                ArrayList remainingVehicles = new ArrayList();
                // Keeps every vehicle whose id differs from the removed one, so all entries
                // sharing that id are dropped. For example, ids [1, 2, 1] with 1 removed leave
                // [2].
                for (Object rideVehicle : rideResponse.vehicles) {
                    if (((Vehicle) rideVehicle).id != ((VehicleRemoval) this.payload).vehicleId) {
                        remainingVehicles.add(rideVehicle);
                    }
                }
                result = RideResponse.copy(rideResponse, remainingVehicles, null, 62);
                break;
            case 23:
                RideResponse rideResponse2 = (RideResponse) value;
                ArrayList updatedRideVehicles = new ArrayList(Uf.p_2.p(rideResponse2.vehicles, 10));
                // Order and size are preserved: only vehicles with a matching id get the new
                // status, and if none match the list is rebuilt with the same contents.
                for (Vehicle vehicle : (Iterable<Vehicle>) rideResponse2.vehicles) {
                    VehicleStatusChange statusChange = (VehicleStatusChange) this.payload;
                    if (vehicle.id == statusChange.vehicleId) {
                        vehicle = Vehicle.copy(vehicle, statusChange.status, false, -262145, 31);
                    }
                    updatedRideVehicles.add(vehicle);
                }
                result = RideResponse.copy(rideResponse2, updatedRideVehicles, null, 62);
                break;
            case 24:
                VehiclesResponse vehiclesResponse = (VehiclesResponse) value;
                ArrayList updatedVehicles = new ArrayList(Uf.p_2.p(vehiclesResponse.vehicles, 10));
                for (Vehicle listedVehicle : (Iterable<Vehicle>) vehiclesResponse.vehicles) {
                    if (listedVehicle.id == ((VehicleToggle) this.payload).vehicleId) {
                        VehicleToggle vehicleToggle = (VehicleToggle) this.payload;
                        Boolean active = vehicleToggle.active;
                        // A null active value keeps the vehicle's current isActive. For example,
                        // active null with isActive true stays true.
                        listedVehicle = Vehicle.copy(listedVehicle, false, active != null ? active.booleanValue() : listedVehicle.isActive, -1, 27);
                    }
                    updatedVehicles.add(listedVehicle);
                }
                List listQ = vehiclesResponse.q;
                List listR = vehiclesResponse.r;
                // Every other field of the response is passed through; only the vehicle list is
                // replaced.
                result = vehiclesResponse.copy(vehiclesResponse.a, updatedVehicles, vehiclesResponse.c, vehiclesResponse.d, vehiclesResponse.e, vehiclesResponse.f, vehiclesResponse.g, vehiclesResponse.h, vehiclesResponse.i, vehiclesResponse.j, vehiclesResponse.k, vehiclesResponse.l, vehiclesResponse.m, vehiclesResponse.n, vehiclesResponse.o, vehiclesResponse.p, listQ, listR);
                break;
            case 25:
                Size size = (Size) value;
                ViewModelState viewModelState = (ViewModelState) this.payload;
                // Writes the reported preview width and height into the camera preview state
                // through getState and setState.
                viewModelState.setState(CameraPreviewState.copy((CameraPreviewState) viewModelState.getState(), size.getWidth(), size.getHeight(), false, 28));
                result = Tf.y_2.a;
                break;
            case 26:
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.payload;
                // A null controller is allowed and simply skips the hide.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                result = Tf.y_2.a;
                break;
            case 27:
                sg.D_2.A(sg.D_2.b((kotlin.coroutines.CoroutineContext) value), null, 0, new CounterCoroutine((CounterViewModel) this.payload, null), 3);
                result = Tf.y_2.a;
                break;
            case 28:
                // The new counter is the payload's counter plus one, not the argument's. For
                // example, payload counter 3 yields 4 on every call with that payload.
                result = CounterState.copy((CounterState) value, 0, null, ((CounterState) this.payload).counter + 1, false, false, false, false, 503);
                break;
            default:
                // Reached by any kind not matched above.
                WalletViewState walletViewState = (WalletViewState) value;
                WalletResponse walletResponse = (WalletResponse) this.payload;
                // The auto top-up flag is taken from isAutoTopUpEnabled only when autoTopUpValue
                // is non-null; otherwise it becomes null.
                result = WalletViewState.copy(walletViewState, null, walletResponse.autoTopUpValue != null ? Boolean.valueOf(walletResponse.isAutoTopUpEnabled) : null, 3);
                break;
        }
        return result;
    }
}
