/*
 * Builds the home screen UI: a bottom bar of selectable control flows, the home screen that wraps
 * its content in a drawer and connects view-model effects, and a toast effect. HomeScreen keeps
 * the chosen flow in saveable state and hands that same state to both the drawer content and the
 * home content. Each change to the selection is forwarded to HomeViewModel through a
 * LaunchedEffect. The notification permission handler exists only from API 33, and below that null
 * is passed to the view model. ControlFlowList reports its own layout coordinates back to the
 * caller.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui2

import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage
import common.barShadow
import common.blockClickThrough
import controlflow.ControlFlowViewModel
import drawer.HomeDrawer
import drawer.HomeDrawerContent
import drawer.HomeState
import drawer.rememberHomeDrawerState
import flows.FlowKind
import home.HomeContent
import home.HomeViewModel
import kotlinx.coroutines.launch
import labels.flowTitle
import org.koin.androidx.compose.koinViewModel
import permissions.rememberPermissionHandler
import tormevan.rider.data.app.ControlFlow
import strings.StringResources
import theme.LocalThemeColors
import theme.Palette

@Composable
fun BoxScope.ControlFlowList(
    strings: StringResources,
    flows: List<ControlFlow>,
    selected: FlowKind,
    onSelect: (FlowKind) -> Unit,
    onInput: (LayoutCoordinates) -> Unit,
) {
    // Pinned to the bottom of the enclosing Box. The shadow comes before clip in the chain, so it
    // is drawn outside the rounded shape that then clips the white background.
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .then(
                if (Build.VERSION.SDK_INT < 28) {
                    Modifier.shadow(10.dp, RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                } else {
                    barShadow(14)
                }
            )
            .clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
            .blockClickThrough()
            .background(Color.White)
            .fillMaxWidth()
            .onGloballyPositioned { onInput(it) }
            .navigationBarsPadding()
            .padding(start = 18.dp, end = 18.dp),
    ) {
        // A flow for which FlowKind.from returns null gets no slot. weight(1f) splits the width
        // equally among the remaining items, so three recognised flows out of four each take a
        // third.
        flows.forEach { flow ->
            val kind = FlowKind.from(flow)
            if (kind != null) {
                val label = flowTitle(strings, flow.label)
                val isSelected = selected == kind
                // Selection is decided by kind, so two flows mapping to the same FlowKind would
                // both show as selected.
                val tint = if (isSelected) LocalThemeColors.current.primary else Palette.Inactive
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .then(
                            if (!isSelected) {
                                // Only unselected items get a click handler, so tapping the
                                // current flow never calls onSelect again. The ripple is unbounded
                                // with a 50dp radius. Its colour is the primary colour at 20%
                                // alpha composited over white, which gives an opaque light tint.
                                Modifier.clickable(
                                    interactionSource = null,
                                    indication = rememberRipple(
                                        bounded = false,
                                        radius = 50.dp,
                                        color = LocalThemeColors.current.primary.copy(alpha = 0.2f)
                                            .compositeOver(Color.White),
                                    ),
                                    onClick = { onSelect(kind) },
                                )
                            } else {
                                Modifier
                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The tint filter recolours the loaded icon so it matches the label colour for
                    // the same selection state.
                    AsyncImage(
                        model = flow.icon,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 19.dp)
                            .size(30.dp),
                        colorFilter = ColorFilter.tint(tint),
                    )
                    val textColor = if (isSelected) LocalThemeColors.current.primary else Palette.Inactive
                    Text(
                        text = label,
                        modifier = Modifier.padding(top = 6.dp, bottom = 4.dp),
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 16.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Composable
fun HomeScreen(
    actions: NavHostController,
    args: NavBackStackEntry,
    onNavigate: (String) -> Unit,
    homeViewModel: HomeViewModel = koinViewModel(),
    flowViewModel: ControlFlowViewModel = koinViewModel(),
    onFinish: (String) -> Unit,
) {
    // Recomputed only when args changes. getBackStackEntry throws if "homeRoute" is not on the
    // back stack, so this screen assumes it is composed under that route.
    val navController = remember(args) { actions.getBackStackEntry("homeRoute") }
    val drawerState = rememberHomeDrawerState()
    // True while the drawer is open or animating toward open. Keying on both values creates a new
    // state object whenever either value changes.
    val isDrawerOpen = remember(drawerState.currentValue, drawerState.targetValue) {
        mutableStateOf(
            drawerState.currentValue == HomeState.Open || drawerState.targetValue == HomeState.Open,
        )
    }
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Saved across configuration changes and process recreation. Null means no flow has been
    // chosen yet.
    val selectedFlow = rememberSaveable { mutableStateOf<FlowKind?>(null) }

    // Runs on first composition with the initial null and then again on every selection change.
    LaunchedEffect(selectedFlow.value) { homeViewModel.selectFlow(selectedFlow.value) }
    val showPermissionRequest = rememberSaveable { mutableStateOf(false) }
    HomeDrawer(
        { HomeDrawerContent(flowViewModel, scope, drawerState, selectedFlow) },
        null,
        drawerState,
        false,
        Palette.Scrim.copy(alpha = 0.8f),
        isDrawerOpen.value,
    ) {
        HomeContent(
            homeViewModel,
            lifecycle,
            selectedFlow,
            actions,
            args,
            onFinish,
            navController,
            onNavigate,
            scope,
            showPermissionRequest,
        )
    }
    LaunchedEffect(Unit) { homeViewModel.trackDrawer(isDrawerOpen, drawerState) }
    // The back handler is registered only while the drawer targets Open, so Back closes the drawer
    // first. Otherwise Back falls through to normal navigation.
    if (drawerState.targetValue == HomeState.Open) {
        BackHandler { scope.launch { drawerState.close() } }
    }
    // POST_NOTIFICATIONS became a runtime permission in API 33, so older versions get no handler.
    val notificationPermission = if (Build.VERSION.SDK_INT >= 33) {
        rememberPermissionHandler(
            "android.permission.POST_NOTIFICATIONS",
            homeViewModel::setNeverAskAgainPostNotificationPermission,
            homeViewModel::resetNeverAskAgainPostNotificationPermission,
            { },
        )
    } else {
        null
    }
    val permissionAsked = rememberSaveable { mutableStateOf(false) }
    // Restarts when the handler or the request flag changes. permissionAsked is saveable, so its
    // value survives recreation.
    LaunchedEffect(notificationPermission, showPermissionRequest.value) {
        homeViewModel.onNotificationPermission(notificationPermission, showPermissionRequest, permissionAsked)
    }
    LaunchedEffect(lifecycle) { homeViewModel.observe(lifecycle) }
    // Keyed on Unit, so load runs once when HomeScreen first enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) { homeViewModel.load() }
}

@Composable
fun ShowMessageEffect(
    message: String,
) {
    val context = LocalContext.current

    // Keyed on message, so a recomposition with the same text shows no second toast, while each
    // new text shows one.
    LaunchedEffect(message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
