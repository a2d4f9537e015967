package defaults

/** The completion step of a request launched without one: does nothing. */
class NoOpAction(val kind: Int) : Function0<Unit> {
  override fun invoke() {}
}
