/*
 * A suspend reference taking three strings that passes them in order, with the base class's bound
 * receiver cast to LinkSignupViewModel, to LinkSignupViewModel.onUserInput and returns its result.
 */
package app.linksignup

class VerifyEmailReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.a_2(arity, flags, owner, boundReceiver, name, signature),
    suspend (String, String, String) -> Any? {

    override suspend fun invoke(p1: String, p2: String, p3: String): Any? {
        return LinkSignupViewModel.onUserInput(
            receiver as LinkSignupViewModel,
            p1,
            p2,
            p3,
        )
    }
}
