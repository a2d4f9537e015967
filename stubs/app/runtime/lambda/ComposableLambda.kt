// Keeps the name under which the taxi callbacks' Java code builds Compose runtime's composable lambdas (composableLambdaInstance).
package app.runtime.lambda

class ComposableLambda(tracked: Boolean, key: Int, block: Any) : composable.ComposableLambda(tracked, key, block)
