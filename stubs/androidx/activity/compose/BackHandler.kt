// Stand-in for androidx.activity.compose.BackHandler: while enabled, a back press calls onBack instead of going on to older handlers, through the navigation-event dispatcher that the host provides.
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
  val currentOnBack = rememberUpdatedState(onBack)
  NavigationBackHandler(
    state = rememberNavigationEventState(NavigationEventInfo.None),
    isBackEnabled = enabled,
    onBackCompleted = { currentOnBack.value() },
  )
}
