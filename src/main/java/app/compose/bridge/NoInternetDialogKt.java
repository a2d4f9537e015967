/*
 * Renders a no-internet alert dialog as a Compose function with restart and skip support, plus a
 * helper that resolves a list key to its current index. The dialog takes a passed view model or,
 * when the default is requested, obtains one from the current ViewModelStoreOwner. It collects
 * that view model's string resources and reads a title, a description and a confirm label by key.
 * It also remembers two actions tied to the view model instance. When the composer later restarts
 * the function, it reuses the resolved view model.
 */
package app.compose.bridge;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.ride.navigation.NavigationRouteAction;
import app.ui.AlertDialogKt;
import app.ui.systembars.SystemBarsKt;
import connectivity.NoInternetViewModel;
import lambdas.ComposableRestartLambda;
import strings.StringResources;

public abstract class NoInternetDialogKt {
    public static final void NoInternetDialog(NoInternetViewModel viewModel, androidx.compose.runtime.Composer composer, final int i) {
        androidx.compose.runtime.Composer composerImpl = composer;
        NoInternetViewModel viewModel2 = viewModel;
        composerImpl.startRestartGroup(-88716953);
        // Bits of i that are all zero are treated as 2. For example, i = 0 becomes 2 and allows
        // skipping when the composer is skipping, while i = 1 becomes 3 and always recomposes.
        if ((((i & 6) == 0 ? i | 2 : i) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // A clear bit 1 means the default argument is in use, so the view model is created or
            // fetched from the owner. Otherwise the caller's instance is kept and the defaults
            // group is skipped.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                int i3 = 1890788296;
                composerImpl.startReplaceableGroup(i3);
                ViewModelStoreOwner owner = S2.b_2.a(composerImpl);
                if (owner != null) {
                    androidx.lifecycle.ViewModelProvider.Factory factory = I2_2.d(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Creation extras come from the owner when it supplies default ones; otherwise
                    // a fallback set is used.
                    ViewModel created = O3_2.f(NoInternetViewModel.class, owner, null, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : R2.a_2.b, composerImpl);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    viewModel2 = (NoInternetViewModel) created;
                } else {
                    // Without an owner, no view model can be resolved, so composition fails here
                    // rather than continuing with null.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Each emission of the strings flow updates this state, so the three lookups below
            // recompute with the new resources.
            androidx.compose.runtime.State stringsState = i3_2.d(viewModel2.stringRepository.stringsFlow(), composerImpl);
            String title = SystemBarsKt.rememberMappedString(((StringResources) stringsState.getValue()), "no.internet.title", composerImpl);
            String description = SystemBarsKt.rememberMappedString(((StringResources) stringsState.getValue()), "no.internet.description", composerImpl);
            String confirmText = SystemBarsKt.rememberMappedString(((StringResources) stringsState.getValue()), "alert.ok", composerImpl);
            composerImpl.startReplaceableGroup(1207343258);
            // The action is rebuilt only when the view model instance changes or nothing has been
            // stored yet, so recompositions reuse the same object.
            boolean changed = composerImpl.changedInstance(viewModel2);
            Object dismissAction = composerImpl.rememberedValue();
            Object emptyMarker = L0.l.a;
            if (changed || dismissAction == emptyMarker) {
                dismissAction = new NavigationRouteAction(0, viewModel2, NoInternetViewModel.class, "onDismissRequest", "onDismissRequest()V", 0, 23);
                composerImpl.updateRememberedValue(dismissAction);
            }
            kotlin.jvm.functions.Function0 dismissFunction = (kotlin.jvm.functions.Function0) dismissAction;
            composerImpl.endReplaceableGroup();
            // A separate group keeps this second action in its own remembered slot. It differs
            // from the first only in its final constructor argument.
            composerImpl.startReplaceableGroup(1207349786);
            boolean changed2 = composerImpl.changedInstance(viewModel2);
            Object dismissAction2 = composerImpl.rememberedValue();
            if (changed2 || dismissAction2 == emptyMarker) {
                dismissAction2 = new NavigationRouteAction(0, viewModel2, NoInternetViewModel.class, "onDismissRequest", "onDismissRequest()V", 0, 24);
                composerImpl.updateRememberedValue(dismissAction2);
            }
            kotlin.jvm.functions.Function0 dismissFunction2 = (kotlin.jvm.functions.Function0) dismissAction2;
            composerImpl.endReplaceableGroup();
            // The first action goes in the dismiss slot and the second sits next to the confirm
            // label.
            AlertDialogKt.AlertDialog(dismissFunction, "\uD83D\uDCE1", null, title, 0L, description, 0L, null, null, null, confirmText, dismissFunction2, 0L, false, false, null, null, null, null, null, null, 0L, null, composerImpl, 48, 0, 0, 8385492);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Passes the resolved view model, not the original argument, so a restart does not
            // resolve it again.
            scope.updateScope(new ComposableRestartLambda(i, 5, viewModel2));
        }
    }

    // Returns lastKnownIndex while it still holds the key, otherwise looks the key up.
    public static final int indexOfKey(int lastKnownIndex, Object key, u0.E_2 itemProvider) {
        // A null key or an empty provider returns lastKnownIndex unchanged.
        if (key != null && itemProvider.b() != 0) {
            if (lastKnownIndex < itemProvider.b() && key.equals(itemProvider.a(lastKnownIndex))) {
                return lastKnownIndex;
            }
            // A miss (-1) falls through and keeps lastKnownIndex. For example, with lastKnownIndex
            // 5 and size 3, the fast check is skipped and this lookup decides.
            int index = itemProvider.c(key);
            if (index != -1) {
                return index;
            }
        }
        return lastKnownIndex;
    }
}
