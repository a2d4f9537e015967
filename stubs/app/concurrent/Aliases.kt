// Kept name for Guava's ListenableFuture, as the merged holder hands out the value of a CameraX observable.
package app.concurrent

typealias ListenableFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
