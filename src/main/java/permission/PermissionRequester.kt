package permission

/** Asks the rider for a permission. */
interface PermissionRequester {
    fun request()
}
