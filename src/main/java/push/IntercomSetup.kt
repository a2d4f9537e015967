package push

/**
 * Set once the support chat has been set up; until then its push messages are not handled.
 */
object IntercomSetup {
  @Volatile
  var initialized = false
}
