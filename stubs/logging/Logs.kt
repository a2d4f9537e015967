// Kept name of the ID-verification SDK's log call (a service's own logging): a debug line in the Android log.
package logging

import com.ixrevan.log.Logs

fun Logs.log(tag: String, message: String) {
  android.util.Log.d(tag, message)
}
