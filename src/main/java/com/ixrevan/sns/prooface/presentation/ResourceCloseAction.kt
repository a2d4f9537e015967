/*
 * Wraps an AutoCloseable as a no-argument function that closes it.
 */
package com.ixrevan.sns.prooface.presentation

private class ResourceCloseAction(private val resource: AutoCloseable) : () -> Unit {
    override fun invoke() {
        resource.close()
    }
}
