package io.sentry

import kotlinx.coroutines.flow.StateFlow

/** A settings card's state holder: [state] says whether the fields that the card needs are filled. */
class StateHolder(val state: StateFlow<Boolean>)
