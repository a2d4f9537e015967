// Keeps the name that the merged actions give kotlin's NoWhenBranchMatchedException.
package failures

typealias UnexpectedValueException = kotlin.NoWhenBranchMatchedException
