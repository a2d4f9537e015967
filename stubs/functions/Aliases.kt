// Kept names for kotlin's function types as the merged handler's steps name them.
package functions

typealias Action0 = () -> Any?

typealias Action2 = (Any?, Any?) -> Any?
