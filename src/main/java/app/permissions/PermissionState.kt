package app.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import app.compat.PermissionCompat

/**
 * One runtime permission of [activity] as a screen follows it: whether it is granted, whether the
 * system would show its rationale, and whether the rider has been asked (MultiActionLambda's kind 1
 * sets these from each answer).
 */
class PermissionState(@JvmField val activity: Activity, @JvmField val permission: String) {
    @JvmField
    val grantedState = mutableStateOf(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)

    @JvmField
    val rationaleState = mutableStateOf(PermissionCompat.shouldShowRationale(activity, permission))

    @JvmField
    val requestedState = mutableStateOf(false)

    fun shouldShowRationale(): Boolean = rationaleState.value
}
