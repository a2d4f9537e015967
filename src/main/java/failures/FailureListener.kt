package failures

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/** A Play services task's failure listener; kind 6 (the SMS retriever's start) logs the failure. */
class FailureListener(private val kind: Int) : OnFailureListener {
  override fun onFailure(e: Exception) {
    Timber.e(e)
  }
}
