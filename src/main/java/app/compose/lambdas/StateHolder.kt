package app.compose.lambdas

/** The state that the merged navigation lambda's mode 18 makes anew on each call; nothing in the build asks for one. */
class StateHolder
