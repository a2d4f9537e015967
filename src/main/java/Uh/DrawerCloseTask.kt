package Uh

import app.support.ui.CloseTask
import app.support.ui.ViewState
import kotlin.coroutines.Continuation

/** The drawer's close ([CloseTask]), as ClosedActionRunner's kind 2 launches it. */
class DrawerCloseTask(viewState: ViewState, completion: Continuation<*>?) : CloseTask(viewState, completion)
