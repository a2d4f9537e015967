/*
 * Suspend lambda that binds a NavHostController to a Navigator when it runs and then marks the
 * navigator ready. create copies the lambda with a new continuation, and invoke builds such a copy
 * and runs its body at once.
 */
package app.navigation2;

import app.compose.bridge.ChannelFactory;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavHostController;

public final class NavControllerCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Navigator navigator;
    public final NavHostController navController;
    
    public NavControllerCollector(final Navigator navigator, final NavHostController navController, final Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.navController = navController;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new NavControllerCollector(this.navigator, this.navController, continuation);
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The first argument must be a CoroutineScope for this cast, although the body does not
        // use it.
        return ((NavControllerCollector)this.create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ChannelFactory.throwIfClosed(o);
        // The controller is stored before readyState turns true, so any collector that sees true
        // finds it already set.
        this.navigator.navController = this.navController;
        final Boolean ready = Boolean.TRUE;
        final MutableStateFlow readyState = this.navigator.readyState;
        readyState.getClass();
        readyState.setValue(ready);
        return Unit.INSTANCE;
    }
}
