/*
 * An API exception that carries an optional email and an account status and always reports the
 * same error code. Instances compare equal by email and by the identity of their status object.
 */
package app.auth

import Dc.a_2

class AlreadyLoggedInLinkException(
    val email: String?,
    val accountStatus: a_2
) : app.api.ApiException() {

    override fun errorCode(): String {
        return "alreadyLoggedIntoLinkError"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AlreadyLoggedInLinkException) {
            return false
        }
        val other: AlreadyLoggedInLinkException = other
        if (this.email != other.email) {
            return false
        }
        // The status is compared with ===, so two distinct but equal status objects make the
        // exceptions unequal, even though hashCode uses the status's hashCode.
        return this.accountStatus === other.accountStatus
    }

    override fun hashCode(): Int {
        return this.accountStatus.hashCode() + ((this.email?.hashCode() ?: 0) * 31)
    }

    override fun toString(): String {
        return "AlreadyLoggedInLinkException(email=" + this.email + ", accountStatus=" + this.accountStatus + ")"
    }
}
