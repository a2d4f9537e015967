package flowbuilders

/** The name that the network code uses for a backend call as a flow of its result. */
typealias ResultFlow<T> = requests.RetryPolicy<T>
