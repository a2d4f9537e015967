package errors

/**
 * An unchecked failure: a value that matched none of the cases its reader expects (no cause), or a
 * call to a remote service that failed (its cause, kind 0).
 */
open class RemoteApiException : RuntimeException {
  @JvmField
  val kind: Int

  constructor() : super() {
    kind = -1
  }

  constructor(cause: Throwable?, kind: Int) : super(cause) {
    this.kind = kind
  }
}
