// Kept name for androidx.activity.result.ActivityResultLauncher as the app's shrunk code names it (its a = launch, see app.payment's names).
package h

typealias d_2 = androidx.activity.result.ActivityResultLauncher<Any?>
