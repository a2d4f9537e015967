package app.auth

import data.AuthState

/** Turns each sign-in state into what its collector shows (app.auth.FlowDispatcher, kind 0). */
fun interface AuthStateMapper {
    fun map(state: AuthState): Any?
}
