package app.payment.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a payment screen view model's member, as the shrunk code builds it with the
 * member's owner, name and signature; kind picks the member: 2 = the customer sheet's
 * handleViewAction, 3 = its providePaymentMethodName, 5 = the security code screen's
 * handleViewAction.
 */
class PaymentViewModelReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            2 -> (boundReceiver as qc.Y_2).i(p1)
            3 -> (boundReceiver as qc.Y_2).providePaymentMethodName(p1 as String?)
            5 -> (boundReceiver as sd.v_2).handleViewAction(p1)
            else -> throw IllegalArgumentException("no member of kind $kind")
        }
}
