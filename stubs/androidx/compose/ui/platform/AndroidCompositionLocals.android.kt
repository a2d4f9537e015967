// Stand-in for the Android-only composition locals of androidx.compose.ui.platform, provided by the ComposeView stand-in.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

/** LocalView, as the shrunk Java code reads it (f). */
@JvmField
val f = LocalView

/** Android's name for the lifecycle owner local, which lifecycle-runtime-compose now holds. */
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
  get() = androidx.lifecycle.compose.LocalLifecycleOwner
