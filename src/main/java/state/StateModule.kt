package state

import android.util.Log
import androidx.lifecycle.t0_2
import dagger.internal.Factory
import errors.ErrorReporter
import javax.inject.Provider

/** Provides the Google Pay launcher's logger: to the Android log if [enabled] says so, else nowhere. */
class StateModule(
    @JvmField val holder: t0_2,
    private val enabled: Provider<Boolean>,
    @JvmField val kind: Int,
) : Factory<ErrorReporter> {

    override fun get(): ErrorReporter = if (enabled.get()) { message -> Log.d("StripeSdk", message) } else { _ -> }
}
