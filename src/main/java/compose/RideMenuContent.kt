/*
 * Packs three different screen bodies into one callable composable: a paged ride-history list, a
 * fleet picker, and the themed main content. Each public constructor stores its arguments in the
 * same seven untyped slots and fixes a variant number. invoke switches on that number and casts
 * the slots back to the types that constructor put there. Since a slot's meaning depends on the
 * variant, any new constructor or reordered argument must match the casts in invoke, or a
 * ClassCastException is thrown during composition.
 */
package compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import fleet.FleetSelectionIndicator
import i18n.Translations
import i18n.compose.translate
import kotlinx.coroutines.flow.Flow
import main.MainViewModel
import navigation.Navigator
import tormevan.rider.data.user.Fleet
import routing.NavigationState
import screens.MainContent
import screens.rideHistoryItems
import settings.ThemeMode
import ui.components.TopBar
import app.theme.Dimens
import ui.theme.AppTheme
import ui.theme.ThemeColors
import ui.widgets.ListRow
import ui.widgets.MessageEffect
import ui.widgets.PrimaryButton
import ui.widgets.ScrollShadow

/**
 * The primary constructor is private, so code outside the class must use the secondary
 * constructors, which set variant to 0, 1 or 2. The unchecked casts in invoke rely on each
 * variant's fixed slot layout.
 */
@Suppress("UNCHECKED_CAST")
class RideMenuContent private constructor(
    val variant: Int,
    val owner: Any?,
    val backAction: Any?,
    val data: Any?,
    val extra: Any?,
    val primaryAction: Any?,
    val itemAction: Any?,
) : @Composable () -> Unit {

    // Ride history list
    constructor(
        strings: Translations,
        onBack: () -> Unit,
        rides: Flow<PagingData<Any>>,
        onRideClick: (Any) -> Unit,
        onAction: () -> Unit,
        label: String,
    ) : this(0, strings, onBack, rides, label, onAction, onRideClick)

    // Fleet selection
    constructor(
        strings: Translations,
        onBack: () -> Unit,
        fleets: List<Fleet>?,
        selectedFleetId: Int?,
        onJoinWithCode: () -> Unit,
        onFleetSelected: (Fleet) -> Unit,
    ) : this(1, strings, onBack, fleets, selectedFleetId, onJoinWithCode, onFleetSelected)

    /**
     * Main-content variant. The slots are filled out of parameter order: the theme state goes in
     * backAction, navigationState in data, secondState in extra, navigator in primaryAction and
     * firstState in itemAction. invoke reads them back from those same slots.
     */
    constructor(
        viewModel: MainViewModel,
        themeState: MutableState<Pair<ThemeMode, ThemeColors>>,
        navigator: Navigator,
        navigationState: NavigationState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(2, viewModel, themeState, navigationState, secondState, navigator, firstState)

    @Composable
    override fun invoke() {
        // Any variant other than 0 or 1 falls through to the main-content branch.
        when (variant) {
            // Ride history: a top bar above a Box that overlays a scroll shadow on the paged list.
            0 -> Column {
                val strings = owner as Translations
                TopBar(title = translate(strings, "menu.ride.history"), onBack = backAction as () -> Unit)
                // Collects the paging flow while this is in composition, so itemCount and the rows
                // update as pages arrive.
                val rides = (data as Flow<PagingData<Any>>).collectAsLazyPagingItems()
                val density = LocalDensity.current
                val navigationBars = WindowInsets.navigationBars
                // The navigation bar's bottom inset arrives in pixels and is converted to dp. For
                // example, 132 px at density 2.75 gives 48 dp, so the list's bottom padding
                // becomes 56 dp and the last row can scroll clear of the bar.
                val bottomInset = with(density) { navigationBars.getBottom(LocalDensity.current).toDp() }
                // An empty paging list gets a fresh state so the scroll position isn't kept
                val listState = if (rides.itemCount == 0) {
                    // Keyed on the paging items object, so this state starts at index 0, offset 0
                    // and is rebuilt only when that object changes while the list is empty.
                    remember(rides) { LazyListState(0, 0) }
                } else {
                    rememberLazyListState()
                }
                Box {
                    val onRideClick = itemAction as (Any) -> Unit
                    val onAction = primaryAction as () -> Unit
                    val label = extra as String
                    LazyColumn(
                        modifier = Modifier.padding(top = 8.dp),
                        state = listState,
                        contentPadding = PaddingValues(top = 16.dp, bottom = bottomInset + 8.dp),
                    ) {
                        // Rows come from rideHistoryItems, which also receives the callback from
                        // primaryAction and the label from extra.
                        rideHistoryItems(rides, onRideClick, strings, onAction, label)
                    }
                    // The shadow is shown only once the list has moved off its top, i.e. when it
                    // can scroll backward.
                    ScrollShadow(listState.canScrollBackward)
                }
            }

            // Fleet selection. When the fleet list is null, only the top bar is drawn, with no
            // rows and no join button.
            1 -> Column {
                val strings = owner as Translations
                TopBar(title = translate(strings, "menu.fleet"), onBack = backAction as () -> Unit)
                val fleets = data as List<Fleet>?
                if (fleets != null) {
                    // A null selected id hides the selection indicator on every row.
                    val selectedFleetId = extra as Int?
                    run {
                        Box {
                            val scrollState = rememberScrollState()
                            Column(
                                Modifier.fillMaxSize()
                                    .verticalScroll(scrollState)
                                    .navigationBarsPadding()
                            ) {
                                Spacer(Modifier.height(30.dp))
                                for (fleet in fleets) {
                                    // The callback is cast from itemAction once per fleet. Each
                                    // row's click passes its own fleet to that callback.
                                    val onFleetSelected = itemAction as (Fleet) -> Unit
                                    ListRow(
                                        text = fleet.name,
                                        onClick = { onFleetSelected(fleet) },
                                        trailing = { if (selectedFleetId != null) FleetSelectionIndicator(fleet, selectedFleetId) },
                                    )
                                }
                                Spacer(Modifier.weight(1f))
                                val joinText = translate(strings, "fleet.join.with.code")
                                val buttonModifier = Modifier.fillMaxWidth()
                                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = Dimens.bottomPadding)
                                // The join-with-code button follows the fleet rows inside the same
                                // scrolling column. It is padded 24 dp on the sides and top and
                                // Dimens.bottomPadding below.
                                PrimaryButton(
                                    onClick = primaryAction as () -> Unit,
                                    modifier = buttonModifier,
                                    text = joinText,
                                )
                            }
                            // Same rule as the ride list: the shadow appears only after the column
                            // has scrolled down from its top.
                            ScrollShadow(scrollState.canScrollBackward)
                        }
                    }
                }
            }

            else -> {
                // Reading value here subscribes this composition to the theme state, so assigning
                // a new mode/colour pair recomposes the branch under the new theme.
                val themeState = backAction as MutableState<Pair<ThemeMode, ThemeColors>>
                val themeMode = themeState.value.first
                val themeColors = themeState.value.second
                val viewModel = owner as MainViewModel
                val firstState = itemAction as MutableState<*>
                val navigator = primaryAction as Navigator
                val navigationState = data as NavigationState
                val secondState = extra as MutableState<*>
                // MainContent is wrapped in AppTheme with the mode and colours just read.
                AppTheme(themeMode, themeColors) {
                    MainContent(navigator, navigationState, firstState, secondState, viewModel)
                }
                // Composed beside the themed content, not inside AppTheme, and handed the view
                // model's messages.
                MessageEffect((owner as MainViewModel).messages)
            }
        }
    }
}
