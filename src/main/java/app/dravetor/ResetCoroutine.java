package app.dravetor;

import coroutines.i_2;

import app.compose.bridge.ChannelFactory;
import app.navigation2.NavRouteCommand;
import app.navigation2.Navigator;

import hg.d_2;

import Yf.f_2;

/**
 * Handles a collected result by dispatching a command for the damage-photo route, and always
 * reports true.
 */
public final class ResetCoroutine extends i_2 implements d_2 {
    public final ReportDraveTorViewModel viewModel;

    public ResetCoroutine(ReportDraveTorViewModel viewModel, f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final f_2 create(Object value, f_2 continuation) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        Boolean flag = (Boolean) value;
        // The value is unboxed only, so a null throws here. Its content is otherwise ignored.
        flag.booleanValue();
        ((ResetCoroutine) create(flag, (f_2) continuationArg)).invokeSuspend(Tf.y_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelFactory.throwIfClosed(result);
        Navigator navigation = this.viewModel.navigation;
        // Uses the same route string that ReportRouteCoroutine listens on.
        navigation.dispatchCommand(new NavRouteCommand("reportDraveTorRoute/{argumentPlaceholder}", true, null, false, 12));
        return Boolean.TRUE;
    }
}
