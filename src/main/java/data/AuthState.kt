package data

/** The rider's sign-in state, as the sign-in flow emits it (mapped by app.auth.AuthStateMapper); no file says more of it. */
open class AuthState
