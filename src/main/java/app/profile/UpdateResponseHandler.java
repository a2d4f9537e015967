/*
 * Handles an UpdateUserResponse as a suspend block: create records the response, and invokeSuspend
 * always applies RouteMatcherLambda(10) to the view model before looking at it. Only when the
 * response carries a message does it build a DialogArgs with that message and an emoji icon. It
 * then navigates, through the view model's dataSource navigator, to the route
 * DialogFactory.dialogRoute builds from those arguments.
 */
package app.profile;

import app.compose.bridge.ChannelFactory;
import app.compose.bridge.DialogFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.navigation2.Navigator;
import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.user.UpdateUserResponse;
import ui.RouteMatcherLambda;

public final class UpdateResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Set only by create; a null response makes the read of message throw NullPointerException.
     */
    public Object response;

    public UpdateResponseHandler(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateResponseHandler updateResponseHandler = new UpdateResponseHandler(this.viewModel, continuation);
        updateResponseHandler.response = obj;
        return updateResponseHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateResponseHandler) create((UpdateUserResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        UpdateUserResponse updateUserResponse = (UpdateUserResponse) this.response;
        // Applied whether or not a dialog follows, so this state change never depends on the
        // message.
        this.viewModel.runAction(null, new RouteMatcherLambda(10));
        String str = updateUserResponse.message;
        // A null message skips the dialog entirely, leaving only the state change above.
        if (str != null) {
            ProfileViewModel profileViewModel = this.viewModel;
            Navigator navigator = profileViewModel.dataSource;
            if (navigator == null) {
                navigator = null;
            }
            navigator.navigate(DialogFactory.dialogRoute(new DialogArgs(null, null, new DialogIcon.EmojiDialogIcon(null, "\ud83d\udc68\u200d\ud83d\udcbb", 0, 5, null), str, null, null, null, null, false, null, false, null, 4083, null), null, false, 6));
        }
        return Unit.INSTANCE;
    }
}
