/*
 * Fetches payment method data for clientSecret through the repository in holder and returns the
 * flow's first value untyped; any exception, including one from an empty flow, reaches the caller.
 */
package app.payment

import fk.r_2
import fk.s_2
import fk.x_2
import kotlinx.coroutines.flow.first

class PaymentMethodJob(
    private val holder: A1.m_2,
    private val clientSecret: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository = holder.c as x_2
        val body = r_2(repository, clientSecret, null)
        val onError = s_2(repository, null)
        return xj.j_2(body, repository.c, null, onError, 20).i.first()
    }
}
