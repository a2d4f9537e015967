// Stand-ins for CameraX's executors as its capture session opener takes them (not served): the camera's own executor and a scheduled executor on a handler's thread.
package executor

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

interface CameraExecutor : Executor

interface ScheduledHandlerExecutor : ScheduledExecutorService
