package app.compose.lambdas

/** What the merged navigation lambda's state factory (NavRouteBuilder mode 18) is handed; nothing in the build hands it one. */
class StateOwner
