package app.support.ui

import kotlin.coroutines.Continuation

/** The drawer's close ([CloseTask]), as its dismiss action (ClosedActionRunner's kind 0) launches it. */
class DismissTask(viewState: ViewState, completion: Continuation<*>?) : CloseTask(viewState, completion)
