// Keeps the name that the merged callbacks give Kotlin's NoWhenBranchMatchedException.
package errors

typealias UnmatchedBranchException = kotlin.NoWhenBranchMatchedException
