package remote

/** errors.RemoteApiException under the name that the map descriptor code throws it by. */
class RemoteApiException(cause: Throwable?, kind: Int) : errors.RemoteApiException(cause, kind)
