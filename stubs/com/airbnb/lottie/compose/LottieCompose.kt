// Stands in for Lottie's Compose API (com.airbnb.lottie.compose): a composition names its animation, and LottieAnimation takes the animation's place on the screen without drawing its frames.
package com.airbnb.lottie.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Where an animation comes from. */
sealed class LottieCompositionSpec {
  /** The raw resource [resId] of the app. */
  data class RawRes(val resId: Int) : LottieCompositionSpec()
}

/** A loaded animation. */
class LottieComposition(val spec: LottieCompositionSpec)

/** The animation of [spec], ready at once. */
@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): State<LottieComposition?> =
  remember(spec) { mutableStateOf(LottieComposition(spec)) }

/** Takes the animation's place; the screen reads it as "animation" while one is set. */
@Composable
fun LottieAnimation(
  composition: LottieComposition?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
) {
  Box(if (composition != null) modifier.semantics { contentDescription = "animation" } else modifier)
}
