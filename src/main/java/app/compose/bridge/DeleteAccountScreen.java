/*
 * Shows the account-deletion confirmation dialog for a DeleteAccountViewModel, and creates map
 * marker icons through a binder-backed bitmap descriptor factory. DeleteAccountDialog resolves the
 * view model from the current ViewModelStoreOwner when none is given. It collects the view model's
 * localized strings and processing flag as state, and wires the dialog's dismiss, cancel and
 * delete buttons to view-model methods. fromBitmap and fromResource both need the static
 * bitmapDescriptorFactory to be assigned first. Each sends one parcel transaction and wraps the
 * returned binder in a MarkerIcon.
 */
package app.compose.bridge;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import account.DeleteAccountViewModel;
import app.reflect.FunctionDescriptor;
import app.ui.Dialogs;
import app.ui.navigation.NavigationAction;
import app.ui.systembars.SystemBarsKt;
import common.Checks;
import di.DependencyScope;
import dynamic.ScreenPoint;
import dynamic.WrappedObject;
import functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import lifecycleextras.EmptyExtras;
import maps.BitmapDescriptorFactoryDelegate;
import maps.BitmapDescriptorFactoryProxy;
import maps.ParcelUtils;
import parcel.MarkerIcon;
import remote.RemoteApiException;
import restart.RecomposeBlock;
import androidx.compose.runtime.Composer;
import runtime.Composers;
import runtime.LiveValue;
import androidx.compose.runtime.ScopeUpdateScope;
import strings.StringResources;
import theme.AppColors;
import viewmodel.ViewModelStoreOwners;

public abstract class DeleteAccountScreen {
    /**
     * Must be assigned before fromBitmap or fromResource runs, since both pass it to checkNotNull
     * before use. It is cast to BitmapDescriptorFactoryProxy, so any other implementation fails
     * with ClassCastException.
     */
    public static BitmapDescriptorFactoryDelegate bitmapDescriptorFactory;

    public static final void DeleteAccountDialog(DeleteAccountViewModel viewModel, Composer composer, int i) {
        DeleteAccountViewModel currentViewModel;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1591124259);
        // When the caller gives no change bits for the parameter (i & 6 == 0), bit 2 is set. The
        // body is skipped only when (dirty & 3) == 2 and the composer is skipping, and the given
        // view model is then kept for the restart scope.
        int dirty = (i & 6) == 0 ? i | 2 : i;
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        else {
            composerImpl.startDefaults();
            // When bit 1 of i is set and the defaults are still valid, resolution is skipped and
            // viewModel is used as given.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            }
            else {
                composerImpl.startReplaceGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = ViewModelStoreOwners.current(composerImpl);
                // Without a ViewModelStoreOwner there is nothing to scope the view model to, so
                // composition fails with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                DependencyScope scope = DependencyScopes.current(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                // Owners with default creation extras pass them on. All other owners get
                // EmptyExtras.INSTANCE.
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                androidx.lifecycle.ViewModel resolved = PaymentMethodsScreenKt.viewModel(DeleteAccountViewModel.class, owner, null, scope, extras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                currentViewModel = (DeleteAccountViewModel) resolved;
            }
            composerImpl.endDefaults();
            // The dialog text is read from the collected localization state on each composition,
            // so new strings emitted by the view model show up after recomposition.
            LiveValue stringsState = FlowStates.collectAsState(currentViewModel.localization.getStrings(), composerImpl);
            String title = SystemBarsKt.rememberMappedString((StringResources) stringsState.getValue(), "corporate.account.delete.title", composerImpl);
            String description = SystemBarsKt.rememberMappedString((StringResources) stringsState.getValue(), "corporate.account.delete.description", composerImpl);
            String deleteText = SystemBarsKt.rememberMappedString((StringResources) stringsState.getValue(), "delete", composerImpl);
            String cancelText = SystemBarsKt.rememberMappedString((StringResources) stringsState.getValue(), "prompt_cancel", composerImpl);
            LiveValue processingState = FlowStates.collectAsState(currentViewModel.isProcessing, composerImpl);
            composerImpl.startReplaceGroup(990473186);
            boolean invalidDismiss = composerImpl.changedInstance(currentViewModel);
            Object dismissAction = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            // Each button callback is remembered and rebuilt only when the view-model instance
            // changes, so recompositions hand the same callback objects to the dialog.
            if (invalidDismiss || dismissAction == empty) {
                dismissAction = new NavigationAction(0, currentViewModel, DeleteAccountViewModel.class, "onDismissRequest", "onDismissRequest()V", 0, 11);
                composerImpl.updateRememberedValue(dismissAction);
            }
            FunctionDescriptor onDismiss = (FunctionDescriptor) dismissAction;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(990479335);
            boolean invalidPositive = composerImpl.changedInstance(currentViewModel);
            Object positiveAction = composerImpl.rememberedValue();
            if (invalidPositive || positiveAction == empty) {
                positiveAction = new NavigationAction(0, currentViewModel, DeleteAccountViewModel.class, "onPositiveButtonClick", "onPositiveButtonClick()V", 0, 12);
                composerImpl.updateRememberedValue(positiveAction);
            }
            FunctionDescriptor onPositive = (FunctionDescriptor) positiveAction;
            composerImpl.endReplaceGroup();
            boolean booleanValue = ((Boolean) processingState.getValue()).booleanValue();
            long buttonColor = AppColors.buttonAccent;
            composerImpl.startReplaceGroup(990485922);
            boolean invalidCancel = composerImpl.changedInstance(currentViewModel);
            Object cancelAction = composerImpl.rememberedValue();
            if (invalidCancel || cancelAction == empty) {
                // The cancel button calls onDismissRequest, the same method as the dismiss
                // request, so cancelling and dismissing behave the same.
                cancelAction = new NavigationAction(0, currentViewModel, DeleteAccountViewModel.class, "onDismissRequest", "onDismissRequest()V", 0, 13);
                composerImpl.updateRememberedValue(cancelAction);
            }
            FunctionDescriptor onCancel = (FunctionDescriptor) cancelAction;
            composerImpl.endReplaceGroup();
            Dialogs.ConfirmationDialog((Function0) onDismiss, "\ud83d\ude2e", null, title, 0L, description, 0L, null, cancelText, (Function0) onCancel, deleteText, (Function0) onPositive, buttonColor, booleanValue, false, null, null, null, null, null, null, 0L, null, composerImpl, 48, 0, 0, 8372436);
        }
        // When a restart scope exists, a RecomposeBlock holding i and the view model actually used
        // is registered through updateScope.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(i, 20, currentViewModel));
        }
    }

    public static MarkerIcon fromBitmap(Bitmap bitmap) {
        // A null bitmap is rejected before the factory is read.
        Checks.checkNotNull(bitmap, "image must not be null");
        try {
            BitmapDescriptorFactoryDelegate factory = bitmapDescriptorFactory;
            Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            BitmapDescriptorFactoryProxy proxy = (BitmapDescriptorFactoryProxy) factory;
            Parcel data = proxy.obtainParcel();
            ParcelUtils.writeParcelable(data, bitmap);
            Parcel reply = proxy.transact(data, 6);
            WrappedObject wrapped = ScreenPoint.fromBinder(reply.readStrongBinder());
            // The reply is recycled only after its strong binder has been read.
            reply.recycle();
            return new MarkerIcon(wrapped);
        }
        catch (RemoteException e) {
            // RemoteException from the transaction is rethrown as RemoteApiException. The method
            // declares no throws clause, so callers need no checked handling.
            throw new RemoteApiException(e, 0);
        }
    }

    /**
     * The resource id is written directly as an int into the request parcel, and the rest follows
     * the same path as fromBitmap.
     */
    public static MarkerIcon fromResource(int i) {
        try {
            BitmapDescriptorFactoryDelegate factory = bitmapDescriptorFactory;
            Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            BitmapDescriptorFactoryProxy proxy = (BitmapDescriptorFactoryProxy) factory;
            Parcel data = proxy.obtainParcel();
            data.writeInt(i);
            Parcel reply = proxy.transact(data, 1);
            WrappedObject wrapped = ScreenPoint.fromBinder(reply.readStrongBinder());
            reply.recycle();
            return new MarkerIcon(wrapped);
        }
        catch (RemoteException e) {
            throw new RemoteApiException(e, 0);
        }
    }
}
