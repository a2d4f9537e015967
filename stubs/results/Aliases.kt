// Keeps the name that the merged actions give androidx.activity's ActivityResultLauncher (launcher.ResultLauncher).
package results

typealias ResultLauncher = launcher.ResultLauncher<*>
