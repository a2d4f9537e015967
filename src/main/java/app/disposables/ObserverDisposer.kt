package app.disposables

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Removes [observer] from [lifecycle] when the effect leaves ([kind] 0). */
class ObserverDisposer(private val lifecycle: Lifecycle, private val observer: LifecycleObserver, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        check(kind == 0) { "No disposer $kind" }
        lifecycle.removeObserver(observer)
    }
}

/** The activity result launcher that a screen holds while it is shown. */
class ResultLauncherHolder {
    @JvmField
    var launcher: app.activityresult.ActivityLauncher? = null
}
