package app.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a sheet's screens go: the last one pushed is shown. */
class ScreenStack {
    val screens = MutableStateFlow<List<Any>>(emptyList())

    fun push(screen: Any) {
        screens.value = screens.value + screen
    }
}

/** A sheet: the scope that its screens run in and the stack they are pushed on. */
class ScreenModelHolder(val scope: CoroutineScope) {
    val stateSink = ScreenStack()
}
