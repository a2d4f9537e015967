package app.carlist

import kotlin.jvm.internal.FunctionReferenceImpl

/** The reference to [CarListViewModel.onListItemClick] that the car list screen hands its rows. */
class CarListFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (receiver as CarListViewModel).onListItemClick((p1 as Number).toInt(), p2 as Int?)
        return Unit
    }
}
