package factories

import app.dispatch.MultiTypeHandler
import reporting.ErrorReporter

/** What the view-model factory builds under tag 28: the request runner and the crash reporter that a view model reports through. */
class InstanceProvider(
    @JvmField val tag: Int,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val errorReporter: ErrorReporter,
)
