// Stand-in for Hilt's @HiltViewModel, which marks a view model that Hilt's factory builds; here the app's own factory builds it.
package dagger.hilt.android.lifecycle

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltViewModel
