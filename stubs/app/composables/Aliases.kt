// Keeps the name under which the merged callbacks build Compose runtime's composable lambdas (stubs' lambdas.ComposableBlock).
package app.composables

typealias ComposableBlock = lambdas.ComposableBlock
