package mandatorylocation

import activity.ActivityLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.belmetra.PendingIntentLauncher

/** The location settings' resolution started through [launcher] (PendingIntentLauncher of [kind]). */
@Suppress("UNCHECKED_CAST")
fun LauncherCallback(launcher: ActivityResultLauncher<*>, kind: Int): PendingIntentLauncher =
    PendingIntentLauncher(ActivityLauncher(launcher as ActivityResultLauncher<IntentSenderRequest>), kind)
