// Keeps the name under which the merged actions build Compose runtime's composable lambdas (composableLambdaInstance); composable.ComposableLambda is that class.
package composing

typealias ContentLambda = composable.ComposableLambda
