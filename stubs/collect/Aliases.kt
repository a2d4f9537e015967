// Kept name for Guava's CollectPreconditions (checkNonNegative) as the merged view-model factory calls it.
package collect

typealias SizeChecks = collections.Preconditions
