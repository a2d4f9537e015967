// Kept name for Guava's FutureCallback, as the merged holder is told of the futures of CameraX's camera and recorder.
package app.futures

typealias FutureCallback = com.google.common.util.concurrent.FutureCallback<Any?>
