/*
 * Builds the ride-history screen. RideHistoryScreen gets its view model from Hilt and reads
 * localization and rider settings as Compose state. It passes those values, the view model's
 * ride-history flow and its click handlers through ShowScaffoldContent, which puts
 * RideHistoryContent inside a white surface padded for the system bars. RideHistoryItem draws one
 * tappable row that reports the ride's id. ShowIconWithTitle stacks an image, two centred texts
 * and a button inside the caller's column, and a plain-function overload lets callers that hold a
 * Composer invoke it.
 */
@file:JvmName("RideHistoryScreens")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import compose.RideHistoryListViewModel
import app.image.RemoteImage
import app.localization.Localization
import app.style.ColorTokens
import app.ui.systembars.LifecycleEffect
import app.ui.systembars.SystemBarsColor
import kotlinx.coroutines.flow.Flow
import tormevan.rider.data.ridehistory.RideHistory

/**
 * The subtitle parameter is used as the button label, not as a text line. The function must extend
 * ColumnScope because its root column takes weight 1 of the caller's column.
 */
@Composable
fun ColumnScope.ShowIconWithTitle(
    title: String,
    text: String,
    subtitle: String,
    onClick: () -> Unit,
    icon: String?,
) {
    Column(
        modifier = Modifier
            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two weight-1 spacers and the image's weight 2 split the column's free height around
        // the texts and the button.
        Spacer(modifier = Modifier.weight(1f))
        // Falls back to the bundled drawable when no image is configured
        RemoteImage(
            model = icon ?: 2131231213,
            modifier = Modifier.weight(2f),
            contentDescription = null,
        )
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 45.dp),
            color = ColorTokens.Primary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            color = ColorTokens.Primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The 30 dp bottom padding keeps the button clear of the lower edge of the scrolling
        // column.
        PrimaryButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 30.dp),
            text = subtitle,
        )
    }
}

@Composable
fun ShowScaffoldContent(
    localization: Localization,
    rideHistory: Flow<List<RideHistory>>,
    onNoRidesYetClick: () -> Unit,
    onRideHistoryItemClick: (Int) -> Unit,
    onBack: () -> Unit,
    imageUrl: String?,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        color = Color.White,
    ) {
        // All state and callbacks pass through unchanged, and rideHistory is handed on as an
        // uncollected Flow.
        RideHistoryContent(
            localization = localization,
            onBack = onBack,
            rideHistory = rideHistory,
            onRideHistoryItemClick = onRideHistoryItemClick,
            onNoRidesYetClick = onNoRidesYetClick,
            imageUrl = imageUrl,
        )
    }
}

@Composable
fun RideHistoryItem(
    history: RideHistory,
    onClick: (Int) -> Unit,
) {
    // Modifier order matters here. The white background spans the full width, the 8 dp outer
    // padding insets the rounded clip and the click area, and the inner 16 dp padding lies inside
    // the clickable region, so the whole card responds to taps with history.id.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 8.dp, end = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick(history.id) }
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.padding(top = 14.dp, bottom = 13.dp)) {
                RideHistoryDetails(history)
            }
            // A fixed drawable sits after the details with 20 dp of spacing.
            Image(
                painter = painterResource(2131231139),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp),
                alignment = Alignment.Center,
            )
        }
        // Every item ends with a divider, including the last one.
        Divider(color = ColorTokens.Divider)
    }
}

@Composable
fun RideHistoryScreen(
    viewModel: RideHistoryListViewModel = hiltViewModel(),
) {
    // Both values are collected as Compose state, so any change recomposes the screen.
    val localization by viewModel.localizationRepository.getLocalization().collectAsState()
    val riderSettings by viewModel.riderSettings.collectAsState()

    ShowScaffoldContent(
        localization = localization,
        rideHistory = viewModel.rideHistory,
        onNoRidesYetClick = viewModel::onNoRidesYetButtonClick,
        onRideHistoryItemClick = viewModel::onRideHistoryItemClick,
        onBack = viewModel::onBackButtonPressed,
        imageUrl = riderSettings?.rideHistoryImageUrl,
    )
    // The bars become transparent with dark icons for as long as this screen is in composition.
    SystemBarsColor(color = Color.Transparent, darkIcons = true)
    LifecycleEffect()
}

/** ShowIconWithTitle in its own column on the caller's composer, as its Java restart lambda (codeinput.SwitchingFunction2, kind 1) calls it. */
fun ShowIconWithTitle(
    title: String,
    text: String,
    subtitle: String,
    onClick: () -> Any?,
    icon: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The Column supplies the ColumnScope receiver that the scoped overload needs, and the result
    // of onClick is discarded so the callback fits () -> Unit.
    val content: @Composable () -> Unit = { Column { ShowIconWithTitle(title, text, subtitle, { onClick() }, icon) } }
    // The Compose runtime represents a composable lambda as a function of a Composer and an Int of
    // change flags, so the cast lets this plain function call it. The expression changed and 1
    // keeps only the lowest flag bit; for example, 7 becomes 1.
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 1)
}
