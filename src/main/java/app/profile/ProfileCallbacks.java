/*
 * Routes one-argument screen events into a ProfileViewModel, with kind deciding how the argument
 * is read. Kinds 0 and 1 take a String, kind 2 takes a Boolean, and any other kind takes a
 * CoroutineContext. ProfileViewModel's onTitleChange, onMessageChange and onToggleChange use kinds
 * 0, 1 and 2, and its constructor hands kind 3 to its MessageAction. A wrong argument type throws
 * ClassCastException, and a null String or Boolean throws NullPointerException.
 */
package app.profile;

import androidx.lifecycle.w0_2;
import app.ui.dividers.IntentAction;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.rent.BooleanMapper;
import sg.D_2;
import app.support.ui.ItemCountProvider;
import app.ui.systembars.BaseViewModel;

public final class ProfileCallbacks implements Function1 {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileCallbacks(ProfileViewModel profileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileViewModel profileViewModel;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.getClass();
                // Input longer than 128 characters is dropped with no state change. A
                // 128-character value is applied and a 129-character one is not; kind 1 below
                // keeps the same limit.
                if (str.length() <= 128) {
                    baseViewModel.runAction(null, new IntentAction(str, 9));
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                BaseViewModel baseViewModel2 = this.viewModel;
                baseViewModel2.getClass();
                if (str2.length() <= 128) {
                    baseViewModel2.runAction(null, new IntentAction(str2, 8));
                }
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = (Boolean) obj;
                ProfileViewModel profileViewModel2 = this.viewModel;
                profileViewModel2.getClass();
                // The BooleanMapper change goes through runAction before the loader is even built,
                // so it is always applied ahead of any of the loader's steps.
                profileViewModel2.runAction(null, new BooleanMapper(booleanValue, 6));
                CoroutineScope scope = w0_2.j(profileViewModel2);
                // The same boolean is captured twice: once in the failure callback and once in the
                // loader.
                ItemCountProvider onFailure = new ItemCountProvider(booleanValue, 2, profileViewModel2);
                ProfileAction onSuccess = new ProfileAction(profileViewModel2, 0);
                ProfileAction loadUser = new ProfileAction(profileViewModel2, 1);
                // The loader receives the scope obtained just above, and later starts its steps
                // there rather than in its own coroutine's scope.
                D_2.A(scope, null, 0, new ProfileScreenLoader(profileViewModel2, scope, loadUser, booleanValue, onSuccess, onFailure, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                profileViewModel = this.viewModel;
                // Reached by kind 3 and by any other unmatched kind. D_2.b is applied to the
                // context, and its result goes to D_2.A together with ProfileLoadLauncher.
                D_2.A(D_2.b(coroutineContext), null, 0, new ProfileLoadLauncher(profileViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
