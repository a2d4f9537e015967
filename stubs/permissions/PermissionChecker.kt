// Stands in for Accompanist's PermissionState under the name the app's Java code gives it: whether the app holds a permission.
package permissions

interface PermissionChecker {
  fun isGranted(): Boolean
}
