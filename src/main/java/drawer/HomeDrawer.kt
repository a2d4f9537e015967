package drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.Text
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.locals.LocalLocalization
import controlflow.ControlFlowViewModel
import flows.FlowKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Whether home's drawer is open or closed. */
typealias HomeState = DrawerValue

@Composable
fun rememberHomeDrawerState(): DrawerState = rememberDrawerState(DrawerValue.Closed)

/**
 * Home's drawer over [content]. Swiping moves it only while it is open ([isOpen]) or when
 * [gesturesEnabled]; its content is composed only while it is open.
 */
@Composable
fun HomeDrawer(
  drawerContent: @Composable () -> Unit,
  modifier: Modifier?,
  drawerState: DrawerState,
  gesturesEnabled: Boolean,
  scrimColor: Color,
  isOpen: Boolean,
  content: @Composable () -> Unit,
) {
  ModalDrawer(
    drawerContent = { if (isOpen) drawerContent() },
    modifier = modifier ?: Modifier,
    drawerState = drawerState,
    gesturesEnabled = gesturesEnabled || isOpen,
    scrimColor = scrimColor,
    content = content,
  )
}

/** The drawer's menu: each row opens its area for the service picked on home, and closes the drawer. */
@Composable
fun HomeDrawerContent(
  flowViewModel: ControlFlowViewModel,
  scope: CoroutineScope,
  drawerState: DrawerState,
  selectedFlow: MutableState<FlowKind?>,
) {
  val strings = LocalLocalization.current
  val items by flowViewModel.menu.collectAsState()
  Column(Modifier.padding(vertical = 24.dp)) {
    items.forEach { item ->
      Text(
        strings[item.title],
        Modifier.fillMaxWidth().clickable {
          scope.launch { drawerState.close() }
          flowViewModel.open(item, selectedFlow.value)
        }.padding(horizontal = 24.dp, vertical = 14.dp),
        fontSize = 16.sp,
      )
    }
  }
}
