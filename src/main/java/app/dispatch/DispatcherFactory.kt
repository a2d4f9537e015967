package app.dispatch

import app.items.SheetItem
import app.screen.ScreenModelHolder
import kotlinx.coroutines.flow.MutableStateFlow
import sessions.SessionModel

object DispatcherFactory {
    /** The session of a screen that shows [item], run in the sheet's scope; it starts idle. */
    @JvmStatic
    fun create(holder: ScreenModelHolder, item: SheetItem): SessionModel =
        SessionModel(holder.scope, MutableStateFlow<Any?>(item), false)
}
