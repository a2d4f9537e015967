/*
 * Coroutine body that takes an emitted payment method and stores it in the view model's
 * selectedPackage state. create puts the argument on a fresh instance in value, and invokeSuspend
 * reads it from there, so create has to run before invokeSuspend.
 */
package app.ride.location;

import app.compose.bridge.ChannelFactory;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class PaymentMethodCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final RideViewModel viewModel;
    
    public PaymentMethodCollector(RideViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodCollector n = new PaymentMethodCollector(viewModel, continuation);
        // The argument is kept on the new instance, not on this one, so each call works with its
        // own value.
        n.value = obj;
        return n;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentMethodCollector n = (PaymentMethodCollector) create((
                SelectedPaymentMethod) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is ignored; invoke answers TRUE whatever happens inside.
        n.invokeSuspend(unit);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwOnFailure(obj);
        viewModel.selectedPackage.update((SelectedPaymentMethod) value);
        return Boolean.TRUE;
    }
}
