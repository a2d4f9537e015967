// Kept name for Kotlin's NoWhenBranchMatchedException as the shrunk code throws it.
package Ed

class a_2 : RuntimeException()
