// Keeps the name that the app's Kotlin code reads on Compose Material's SwipeableState (androidx.compose.material) for its anchors flow, which the library keeps private.
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

/** The state's anchors as soon as they are set: one non-empty anchor map, then the flow ends. */
val <T> SwipeableState<T>.latestNonEmptyAnchorsFlow: Flow<Map<Float, T>>
    get() = snapshotFlow { anchors }.filter { it.isNotEmpty() }.take(1)
