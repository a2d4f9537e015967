package xj

/** The backend call as a flow of its result, under the name that the payment jobs give it. */
typealias j_2<T> = requests.RetryPolicy<T>
