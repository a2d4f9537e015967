// Stand-ins for CameraX's capture session openers (not served): what a camera's sessions are opened with, and the opener that also minds the device's quirks.
package camera

import android.os.Handler
import app.dispatch.TypeRegistry
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import session.SessionRepository

open class SessionOpener(
    val repository: SessionRepository,
    val executor: Executor,
    val scheduler: ScheduledExecutorService,
    val handler: Handler,
)

class ExtendedSessionOpener(
    val cameraQuirks: TypeRegistry,
    val deviceQuirks: TypeRegistry,
    repository: SessionRepository,
    executor: Executor,
    scheduler: ScheduledExecutorService,
    handler: Handler,
) : SessionOpener(repository, executor, scheduler, handler)
