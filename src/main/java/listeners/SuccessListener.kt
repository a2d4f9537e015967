package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** A Play services task's success listener; kind 1 (the SMS retriever's start) hands the result to onSuccess. */
class SuccessListener(private val onSuccess: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
  override fun onSuccess(result: Any?) {
    onSuccess.invoke(result)
  }
}
