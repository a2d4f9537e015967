// Kept name for Kotlin's NoWhenBranchMatchedException as the shrunk code throws it; with a cause and a kind, the maps SDK's RuntimeRemoteException (kind 0), which carries a failed remote call unchecked.
package Ed

class a_2 : RuntimeException {
  constructor() : super()

  constructor(cause: Throwable, kind: Int) : super(cause)
}
