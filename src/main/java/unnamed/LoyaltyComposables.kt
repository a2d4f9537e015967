@file:JvmName("LoyaltyComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import common.ScreenSystemUi
import common.SystemBarsColor
import common.translate
import localization.Translations
import loyalty.LoyaltyData
import loyalty.LoyaltyUiState
import loyalty.LoyaltyViewModel
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel
import theme.BodyColor
import theme.DividerColor
import theme.PlaceholderColor
import theme.SeparatorColor
import theme.TitleColor

@JvmField
val defaultIndex: Int = 0

/**
 * Sample levels used for previews.
 */
private val previewLevels = listOf(
    LoyaltyLevel(1, "Very long title for test", "Very long description to test 2 rows", "50", "10", "40% off next 5 rides"),
    LoyaltyLevel(2, "Pro", "Description", "1", "1", "1% off next 1 rides")
)

/**
 * Displays a banner with title and description.
 *
 * Shows an optional divider below the banner.
 *
 * @param title Banner title text.
 * @param description Banner description text.
 * @param showDivider Whether to show the divider, defaults to true.
 * @param maxLines Maximum number of description lines, defaults to 1.
 */
@Composable
fun PromoBanner(
    title: String,
    description: String,
    showDivider: Boolean = true,
    maxLines: Int = 1
) {
    Box {
        Column {
            Text(title, fontWeight = FontWeight.Bold)
            Text(description, maxLines = maxLines)
        }
    }
    // The divider is emitted after the Box, so it is laid out by the caller's layout rather than
    // inside the banner.
    if (showDivider) {
        Divider(
            Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp),
            color = SeparatorColor
        )
    }
}

/**
 * Displays the list of loyalty levels in a horizontal scrolling row.
 *
 * Scrolls to the user's active level whenever it changes.
 *
 * @param translations Localized strings.
 * @param levels List of loyalty levels to display.
 * @param onLevelClick Callback when a level is clicked.
 * @param selectedLevel The currently selected level, if any.
 * @param activeLevel The user's current [ActiveLevel].
 */
@Composable
fun LevelList(
    translations: Translations,
    levels: List<LoyaltyLevel>,
    onLevelClick: (Int) -> Unit,
    selectedLevel: Int?,
    activeLevel: ActiveLevel?
) {
    val listState = rememberLazyListState()

    Box {
        LazyRow(state = listState, contentPadding = PaddingValues(horizontal = 20.dp)) {
            // level.level is used both as the click payload and as the match against selectedLevel
            // and activeLevel, so levels are expected to be unique.
            items(levels) { level ->
                Text(
                    text = level.title,
                    modifier = Modifier.clickable { onLevelClick(level.level) },
                    fontWeight = if (level.level == selectedLevel) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }

    // The offset equals the row's 20.dp horizontal content padding, so the active level stops at
    // the padded start edge instead of flush with the screen edge (at density 3, 20.dp is 60 px,
    // and the scroll target is -60).
    val scrollOffset = with(LocalDensity.current) { 20.dp.roundToPx() }
    // Keyed on activeLevel only. A change to levels alone does not scroll again, and an equal
    // activeLevel does not repeat the scroll.
    LaunchedEffect(activeLevel) {
        // Returns -1 when the list is empty, when no level matches, or when activeLevel is null,
        // because an Int level never equals null.
        val index = levels.indexOfFirst { it.level == activeLevel?.level }
        if (index >= 0) {
            listState.animateScrollToItem(index, -scrollOffset)
        }
    }
}

/**
 * Displays the main loyalty content area.
 *
 * Shows a placeholder when there are no levels, otherwise the list of levels
 * followed by the "How it works" section when its text is present.
 *
 * @param translations Localized strings.
 * @param current Current loyalty data.
 * @param onLevelClick Callback when a level is clicked.
 */
@Composable
fun LoyaltyContent(
    translations: Translations,
    current: LoyaltyData,
    onLevelClick: (Int) -> Unit
) {
    Column {
        // Show placeholder if no levels available
        if (current.levels.isEmpty()) {
            // EmptyState uses Column weights, so it can only be called inside a ColumnScope such
            // as this Column.
            EmptyState(translate(translations, "loyalty.placeholder.title"))
        } else {
            LevelList(translations, current.levels, onLevelClick, current.selectedLevel, current.activeLevel)
            Spacer(Modifier.height(24.dp))
            // A null howItWorks hides the divider, the heading and the body together, so no orphan
            // heading appears.
            if (current.howItWorks != null) {
                Divider(
                    Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp),
                    color = DividerColor
                )
                // The heading is limited to one line. The body text below it has no line limit.
                Text(
                    translate(translations, "loyalty.how.it.works"),
                    Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    color = TitleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                    maxLines = 1
                )
                Text(
                    current.howItWorks,
                    Modifier.fillMaxWidth().padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 24.dp),
                    color = BodyColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.sp
                )
            }
        }
    }
}

/**
 * Loyalty screen entry point.
 *
 * Plays an animation whenever the view model emits an animation event.
 */
@Composable
fun LoyaltyScreen(
    viewModel: LoyaltyViewModel = hiltViewModel(),
) {
    val translations by viewModel.translationsRepository.translations().collectAsStateWithLifecycle()
    val currentState by viewModel.uiState.collectAsStateWithLifecycle()

    LoyaltyScaffold(
        translations,
        viewModel::onBackButtonPressed,
        currentState,
        viewModel::onLevelClick
    )

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951616))
    // Starts at 0 so nothing plays until the first event. Each event writes a new value, which
    // discards the old LottieAnimation and composes a fresh one that plays from the start.
    val animationKey = remember { mutableLongStateOf(0L) }
    // A new key restarts the animation
    key(animationKey.longValue) {
        if (animationKey.longValue > 0L) {
            LottieAnimation(
                composition,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
    // Collects for as long as this screen stays composed. Collection restarts only if
    // animationEvents is a different flow instance.
    LaunchedEffect(viewModel.animationEvents) {
        viewModel.animationEvents.collect {
            animationKey.longValue = System.currentTimeMillis()
        }
    }

    // The bars are transparent, so the Surface relies on systemBarsPadding to keep its content
    // clear of them.
    SystemBarsColor(Color.Transparent, true)
    ScreenSystemUi()
}

/**
 * Outer layout of the loyalty screen.
 *
 * @param translations Localized strings.
 * @param onNavigateBack Navigates back to the previous screen.
 * @param uiState Current screen state.
 * @param onLevelClick Callback when a level is clicked.
 */
@Composable
fun LoyaltyScaffold(
    translations: Translations,
    onNavigateBack: () -> Unit,
    uiState: LoyaltyUiState,
    onLevelClick: (Int) -> Unit,
) {
    Surface(
        Modifier.fillMaxSize().systemBarsPadding(),
        color = Color.White
    ) {
        Column {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
            // While data is null, only the back button is shown.
            uiState.data?.let { LoyaltyContent(translations, it, onLevelClick) }
        }
    }
}

/**
 * Displays an empty state when no loyalty levels are available.
 *
 * @param placeHolder Text to show in the center.
 */
@Composable
fun ColumnScope.EmptyState(placeHolder: String) {
    Spacer(Modifier.weight(1f))
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(2131231231), contentDescription = null, alignment = Alignment.Center)
        Text(
            placeHolder,
            color = PlaceholderColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
    Spacer(Modifier.weight(1f))
}
