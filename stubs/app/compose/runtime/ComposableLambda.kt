// Keeps the name under which the navigation graph's Java code builds Compose runtime's composable lambdas (composableLambdaInstance).
package app.compose.runtime

class ComposableLambda(tracked: Boolean, key: Int, block: Any) : composable.ComposableLambda(tracked, key, block)
