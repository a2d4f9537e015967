// Stand-ins for Play services' API call pieces as the merged ParcelHolder names them: RemoteCall (a call on the client with its result's source), CancelListener (told of a cancellation), ToggleState (a listener key's owner, flag and id); Play services are not served.
package gms

fun interface RemoteCall {
  fun accept(request: Any?, result: Any?)
}

fun interface CancelListener {
  fun onCancel()
}

class ToggleState {
  @JvmField var owner: Any? = null
  @JvmField var enabled: Boolean = false
  @JvmField var id: Int = 0
}
