/*
 * Draws a switch whose round thumb can be tapped or dragged between two anchors, and is also
 * animated to a checked value supplied by the caller. SwitchWithIcon owns a SwipeableState and
 * keeps it in step with the checked argument in both directions. It also applies the tap and swipe
 * gestures to one box. SwitchLabel draws the track and thumb inside that box, moves the thumb by
 * the swipe offset and lifts it while a press or drag is active. Both share one interaction
 * source, so gestures on the outer box show their ripple on the thumb.
 */
@file:JvmName("ToggleSwitchKt")

package app.support.ui

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal val TRACK_WIDTH: Dp = 44.dp
internal val TRACK_HEIGHT: Dp = 26.dp
internal val THUMB_SIZE: Dp = 22.dp
internal val ICON_SIZE: Dp = 24.dp
internal val BORDER_WIDTH: Dp = 2.dp
internal val PADDING_OUTER: Dp = TRACK_WIDTH
internal val PADDING_INNER: Dp = THUMB_SIZE
/**
 * Distance the thumb travels between off and on: 44dp minus 22dp, so 22dp.
 */
internal val PADDING_DELTA: Dp = PADDING_OUTER - PADDING_INNER
internal val THUMB_ANIMATION_SPEC = TweenSpec<Float>(durationMillis = 100)
/**
 * Thumb elevations, 1dp at rest and 6dp while pressed or dragged, added to the ambient elevation
 * before the surface overlay is applied.
 */
internal val SPACING_EMPTY: Dp = 1.dp
internal val SPACING_FILLED: Dp = 6.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwitchWithIcon(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    colors: ColorPalette
) {
    // Converted to pixels for the swipe anchors; at density 2 this is 44px, so the thumb settles
    // at 0px when off and 44px when on.
    val maxBound = with(LocalDensity.current) { PADDING_DELTA.toPx() }
    // No-op fallback so the settle effect below can always call something; swiping is disabled
    // when there is no listener anyway.
    val onChange: (Boolean) -> Unit = onCheckedChange ?: {}
    // Created once with the first checked value; later changes to checked reach it through the
    // LaunchedEffect, not by recreating the state.
    val swipeableState = remember {
        SwipeableState(
            initialValue = checked,
            animationSpec = THUMB_ANIMATION_SPEC,
            confirmStateChange = { true }
        )
    }
    // Toggled to re-run the animation effect when the caller keeps the previous value
    val forceAnimationCheck = remember { mutableStateOf(false) }
    // Whenever checked changes or the flag flips, the thumb animates to checked unless it already
    // rests there.
    LaunchedEffect(checked, forceAnimationCheck.value) {
        if (checked != swipeableState.currentValue) {
            swipeableState.animateTo(checked)
        }
    }
    // Runs each time the swipe settles on an anchor; a settled value that differs from checked
    // came from a drag, so it is reported to the caller before the flag is flipped.
    DisposableEffect(swipeableState.currentValue) {
        if (checked != swipeableState.currentValue) {
            onChange(swipeableState.currentValue)
            forceAnimationCheck.value = !forceAnimationCheck.value
        }
        // Nothing to release; the effect is used only for its keyed re-run.
        onDispose { }
    }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // A tap goes through toggleable, which passes the flipped value straight to onCheckedChange;
    // the thumb then follows through the LaunchedEffect. Indication is null because the ripple is
    // drawn on the thumb instead.
    val toggleableModifier = if (onCheckedChange != null) {
        Modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange
        )
    } else {
        Modifier
    }
    // Anchors map 0f to false and maxBound to true; with a 0.5 fractional threshold, a drag
    // released past half the travel (22px at density 2) settles on the far side. In right-to-left
    // layouts, reverseDirection flips the drag direction. The content is 44dp by 22dp inside 2dp
    // of padding on each side.
    Box(
        modifier = modifier
            .then(toggleableModifier)
            .swipeable(
                state = swipeableState,
                anchors = mapOf(0f to false, maxBound to true),
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                orientation = Orientation.Horizontal,
                enabled = enabled && onCheckedChange != null,
                reverseDirection = isRtl,
                interactionSource = interactionSource,
                resistance = null
            )
            .wrapContentSize(Alignment.Center)
            .padding(BORDER_WIDTH)
            .requiredSize(PADDING_OUTER, PADDING_INNER)
    ) {
        // The State itself is passed rather than its value so the thumb reads the offset only at
        // placement time.
        SwitchLabel(
            checked = checked,
            enabled = enabled,
            colors = colors,
            thumbOffset = swipeableState.offset,
            interactionSource = interactionSource
        )
    }
}

// rememberRipple is deprecated in favour of the node-based ripple but still draws the thumb's ripple.
@Suppress("DEPRECATION_ERROR")
@Composable
fun BoxScope.SwitchLabel(
    checked: Boolean,
    enabled: Boolean,
    colors: ColorPalette,
    thumbOffset: State<Float>,
    interactionSource: MutableInteractionSource
) {
    // Presses and drags still in progress; because this is snapshot state, adding or removing
    // entries recomposes and changes the elevation.
    val interactions = remember { mutableStateListOf<Interaction>() }
    LaunchedEffect(interactionSource) {
        // Release, Stop and Cancel carry the Press or Start that began them, so exactly that
        // instance is removed; other interaction types are ignored.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }
    val elevation = if (interactions.isNotEmpty()) SPACING_FILLED else SPACING_EMPTY
    val trackColor by colors.trackColor(enabled, checked)
    Canvas(Modifier.align(Alignment.Center).fillMaxSize()) {
        // Stroke is as thick as the 26dp track with round caps; the ends are inset by half the
        // thickness (13dp) and the caps reach back out, so the track spans the full 44dp width,
        // centred vertically.
        val strokeWidth = TRACK_HEIGHT.toPx()
        val strokeRadius = strokeWidth / 2
        drawLine(
            color = trackColor,
            start = Offset(strokeRadius, center.y),
            end = Offset(TRACK_WIDTH.toPx() - strokeRadius, center.y),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
    }
    val thumbColor by colors.thumbColor(enabled, checked)
    val elevationOverlay = LocalElevationOverlay.current
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    // The overlay is applied only when the thumb uses the theme's surface colour and an elevation
    // overlay is provided; any other colour is drawn as given.
    val resolvedThumbColor =
        if (thumbColor == MaterialTheme.colors.surface && elevationOverlay != null) {
            elevationOverlay.apply(thumbColor, absoluteElevation)
        } else {
            thumbColor
        }
    // The thumb starts 2dp from the start edge and shifts right by the rounded swipe offset. The
    // lambda form of offset reads the state during placement, so dragging moves the thumb without
    // recomposing. Its ripple is unbounded with a 24dp radius.
    Spacer(
        Modifier
            .padding(start = 2.dp)
            .align(Alignment.CenterStart)
            .offset { IntOffset(thumbOffset.value.roundToInt(), 0) }
            .indication(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false, radius = ICON_SIZE)
            )
            .requiredSize(THUMB_SIZE)
            .background(resolvedThumbColor, CircleShape)
    )
}

/**
 * [SwitchLabel] with the caller's composer, as its restart lambda (ComposableDispatcher's kind 2)
 * calls it again: in the scope of the switch's box.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun SwitchLabel(
    checked: Boolean,
    enabled: Boolean,
    colors: ColorPalette,
    thumbOffset: State<Float>,
    interactionSource: MutableInteractionSource,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // BoxScopeInstance supplies the BoxScope receiver that SwitchLabel requires.
    val body: @Composable () -> Unit = {
        with(androidx.compose.foundation.layout.BoxScopeInstance) {
            SwitchLabel(checked, enabled, colors, thumbOffset, interactionSource)
        }
    }
    // The composable lambda is invoked as a plain function of composer and changed flags, so its
    // body runs in the caller's composition with the flags passed through unchanged.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
