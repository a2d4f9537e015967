package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.ride.navigation.NavigationRouteAction;
import app.ui.AlertDialogKt;
import app.ui.systembars.SystemBarsKt;
import connectivity.NoInternetViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import lambdas.ComposableRestartLambda;
import localization.StringResources;

public abstract class NoInternetDialogKt {
    public static final void NoInternetDialog(NoInternetViewModel viewModel, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        NoInternetViewModel viewModel2 = viewModel;
        composerImpl.startRestartGroup(-88716953);
        // The body is skipped only when the low two bits of the adjusted flags equal 2 and
        // getSkipping() also returns true; a clear 6 mask forces bit 2 on first.
        if ((((i & 6) == 0 ? i | 2 : i) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 0 of i is clear, or getDefaultsInvalid() is true, the passed-in viewModel is replaced by one
            // obtained from the nearest ViewModelStoreOwner.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                int i3 = 1890788296;
                composerImpl.startReplaceableGroup(i3);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner != null) {
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Owners with a default factory supply their own creation extras; any other
                    // owner gets CreationExtras.Empty.
                    ViewModel created = ViewModelKt.viewModel(NoInternetViewModel.class, owner, null, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl, 0, 0);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    viewModel2 = (NoInternetViewModel) created;
                } else {
                    // Composing this dialog without a ViewModelStoreOwner in scope always fails
                    // here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            State stringsState = SnapshotStateKt.collectAsState(viewModel2.stringRepository.stringsFlow(), null, composerImpl, 0, 1);
            String title = SystemBarsKt.rememberMappedString(((StringResources) stringsState.getValue()), "no.internet.title", composerImpl);
            String description = SystemBarsKt.rememberMappedString(((StringResources) stringsState.getValue()), "no.internet.description", composerImpl);
            String confirmText = SystemBarsKt.rememberMappedString(((StringResources) stringsState.getValue()), "alert.ok", composerImpl);
            composerImpl.startReplaceableGroup(1207343258);
            boolean changed = composerImpl.changedInstance(viewModel2);
            Object dismissAction = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The action is rebuilt only when viewModel2 changed or the slot is still empty, so
            // recompositions otherwise reuse the stored instance.
            if (changed || dismissAction == emptyMarker) {
                dismissAction = new NavigationRouteAction(0, viewModel2, NoInternetViewModel.class, "onDismissRequest", "onDismissRequest()V", 0, 23);
                composerImpl.updateRememberedValue(dismissAction);
            }
            KFunction dismissFunction = (KFunction) dismissAction;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(1207349786);
            boolean changed2 = composerImpl.changedInstance(viewModel2);
            Object dismissAction2 = composerImpl.rememberedValue();
            if (changed2 || dismissAction2 == emptyMarker) {
                // The confirm button also routes to onDismissRequest, so confirming and dismissing
                // have the same effect.
                dismissAction2 = new NavigationRouteAction(0, viewModel2, NoInternetViewModel.class, "onDismissRequest", "onDismissRequest()V", 0, 24);
                composerImpl.updateRememberedValue(dismissAction2);
            }
            KFunction dismissFunction2 = (KFunction) dismissAction2;
            composerImpl.endReplaceableGroup();
            AlertDialogKt.AlertDialog(((Function0) dismissFunction), "\uD83D\uDCE1", null, title, 0L, description, 0L, null, null, null, confirmText, ((Function0) dismissFunction2), 0L, false, false, null, null, null, null, null, null, 0L, null, composerImpl, 48, 0, 0, 8385492);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the resolved viewModel2, not the original argument.
            scope.updateScope(new ComposableRestartLambda(i, 5, viewModel2));
        }
    }

    // Returns lastKnownIndex while it still holds the key, otherwise looks the key up.
    public static final int indexOfKey(int lastKnownIndex, Object key, androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider) {
        // A null key or an empty provider returns lastKnownIndex unchanged.
        if (key != null && itemProvider.getItemCount() != 0) {
            if (lastKnownIndex < itemProvider.getItemCount() && key.equals(itemProvider.getKey(lastKnownIndex))) {
                return lastKnownIndex;
            }
            int index = itemProvider.getIndex(key);
            // An unknown key also falls back to lastKnownIndex, which need not be in range.
            if (index != -1) {
                return index;
            }
        }
        return lastKnownIndex;
    }
}
