// Keeps the name under which the app's Java code builds Compose runtime's composable lambdas for a route's content (see composable.ComposableLambda).
package lambdas

class ComposableLambda(tracked: Boolean, key: Int, block: Any) : composable.ComposableLambda(tracked, key, block)
