// Stand-in for Compose UI's holder of an Android view inside a composition (Android-only, not served).
package app.compose.viewinterop

abstract class AndroidViewHolder(context: android.content.Context) : android.view.ViewGroup(context)
