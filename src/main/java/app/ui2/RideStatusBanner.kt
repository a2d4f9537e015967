/*
 * Renders a full-width clickable banner whose color, leading icon or emoji, and text follow the
 * current VehicleSheetState, and reports its measured height through onHeightChanged. For the two
 * countdown states, the starting seconds are computed once from the elapsed-realtime clock and
 * stored in remainingSeconds. A LaunchedEffect then lowers that count each second and rebuilds the
 * text with buildReservationHeader or buildVerificationText. Text for other states stays fixed
 * until the state or string resources change. Tapping the banner invokes the callback with no
 * ripple.
 */
@file:JvmName("RideStatusBanner")

package app.ui2

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.actions.ActionCallback
import app.connectivity.AddBalance
import app.connectivity.Message
import app.connectivity.NeedsVerification
import app.connectivity.NotOperating
import app.connectivity.ReservationCountdown
import app.connectivity.VehicleSheetState
import app.connectivity.VerificationCountdown
import app.graphics.ColorTokens
import app.style.StringResources
import app.theme.LocalThemeColors
import app.ui.DurationFormatter
import app.ui.ShareTextFormatter
import kotlinx.coroutines.delay

@Composable
fun showStatus(
    stringResources: StringResources,
    vehicleSheetState: VehicleSheetState,
    callback: ActionCallback,
    onHeightChanged: (Int) -> Unit,
) {
    val isReservationActive = vehicleSheetState is ReservationCountdown

    // Цвет фона зависит от состояния
    val backgroundColor = when (vehicleSheetState) {
        is ReservationCountdown -> LocalThemeColors.current.reservationBanner
        AddBalance -> LocalThemeColors.current.balanceBanner
        // This when has no else branch, so it compiles only while its cases cover every
        // VehicleSheetState; a new state must also be added to the text when below.
        NeedsVerification, is VerificationCountdown -> ColorTokens.verificationBanner
        is Message, NotOperating -> ColorTokens.inactiveBanner
    }

    // Modifier order matters: the height reported includes the navigation bar inset and inner
    // padding, the background extends under the inset, and the clickable area excludes the inset.
    Row(
        modifier = Modifier
            .onGloballyPositioned { onHeightChanged(it.size.height) }
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .navigationBarsPadding()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = callback,
            )
            .padding(start = 24.dp, top = 2.dp, end = 24.dp, bottom = 8.dp)
            .heightIn(min = 26.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shared by the icon tint, the emoji and the main text.
        val textColor = Color.White

        // Only reservation and balance states get an icon; every other state yields null and falls
        // through to the emoji branch.
        val iconRes = when {
            isReservationActive -> R.drawable.ic_help_circle_main
            vehicleSheetState == AddBalance -> R.drawable.help_circle_wallet_new
            else -> null
        }

        // Иконка — только если нужно, иначе эмодзи для неактивных состояний
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp),
                tint = textColor,
            )
        } else {
            // Verification states end up with neither an icon nor an emoji.
            val emoji = when (vehicleSheetState) {
                is Message, NotOperating -> "\ud83d\ude34"
                else -> null
            }
            if (emoji != null) {
                Text(
                    text = emoji,
                    modifier = Modifier.padding(end = 10.dp),
                    color = textColor,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Remembered without keys, so the count survives state changes; only the two countdown
        // branches below assign it.
        val remainingSeconds = remember { mutableIntStateOf(0) }

        // Rebuilt when the state or string resources change, and kept as MutableState so the
        // countdown effect can overwrite it.
        val text = remember(stringResources, vehicleSheetState) {
            val initialText = when (vehicleSheetState) {
                is ReservationCountdown -> {
                    // Milliseconds left are truncated to whole seconds, e.g. 300 s duration
                    // started 10.5 s ago gives 300000 - 10500 = 289500 ms, so 289; an expired
                    // timer is clamped to 0 and a zero duration gives 0 directly. Writing
                    // remainingSeconds here also restarts the countdown effect.
                    val leftSec = (if (vehicleSheetState.durationSeconds == 0) 0L else (vehicleSheetState.durationSeconds * 1000 - (SystemClock.elapsedRealtime() - vehicleSheetState.startedAt)).coerceAtLeast(0L) / 1000).toInt().also { remainingSeconds.intValue = it }
                    buildReservationHeader(stringResources, leftSec)
                }

                AddBalance -> stringResources.getString("add.balance.to.ride")

                NeedsVerification -> stringResources.getString("start.document.verification.title")

                is VerificationCountdown -> {
                    // Same formula as the reservation branch; a result of 0 makes
                    // buildVerificationText show the "soon" wording instead of a time.
                    val leftSec = (if (vehicleSheetState.durationSeconds == 0) 0L else (vehicleSheetState.durationSeconds * 1000 - (SystemClock.elapsedRealtime() - vehicleSheetState.startedAt)).coerceAtLeast(0L) / 1000).toInt().also { remainingSeconds.intValue = it }
                    buildVerificationText(stringResources, leftSec)
                }

                is Message ->
                    vehicleSheetState.text

                NotOperating ->
                    stringResources.getString("currently.not.operating")
            }
            mutableStateOf(initialText)
        }

        // Reading text.value here makes each countdown tick recompose this Text.
        Text(
            text = text.value,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Обратный отсчёт: раз в секунду уменьшаем остаток и обновляем текст
        LaunchedEffect(remainingSeconds.value, vehicleSheetState) {
            // Keyed on the count, so every decrement relaunches the effect for the next one-second
            // wait; a state change cancels a pending delay, and the loop stops at 0.
            if (remainingSeconds.intValue > 0) {
                delay(1000)
                remainingSeconds.intValue -= 1
                // Non-countdown states leave the text unchanged.
                when (vehicleSheetState) {
                    is ReservationCountdown -> text.value = buildReservationHeader(stringResources, remainingSeconds.intValue)
                    is VerificationCountdown -> text.value = buildVerificationText(stringResources, remainingSeconds.intValue)
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Formats the seconds as a duration and inserts it into the reservation header template.
 */
fun buildReservationHeader(sr: StringResources, leftSec: Int): String {
    val time = DurationFormatter.formatSeconds(leftSec)
    return ShareTextFormatter.format(sr.getString("header.reservation.title"), time)
}

fun buildVerificationText(sr: StringResources, leftSec: Int): String {
    val base = sr.getString("profile.verification.title")
    // Both branches produce "title: tail"; at zero seconds the tail is the "soon" string rather
    // than a formatted time.
    return if (leftSec == 0) {
        String.format("%s: %s", base, sr.getString("profile.verification.soon"))
    } else {
        val time = DurationFormatter.formatSeconds(leftSec)
        String.format("%s: %s", base, time)
    }
}
