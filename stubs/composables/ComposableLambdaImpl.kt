// Keeps the name under which the app's Java settings build Compose runtime's ComposableLambdaImpl (composableLambdaInstance).
package composables

class ComposableLambdaImpl(tracked: Boolean, key: Int, block: Any) : composable.ComposableLambda(tracked, key, block)
