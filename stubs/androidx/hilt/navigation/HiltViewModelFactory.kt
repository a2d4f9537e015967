// Stand-in for hilt-navigation's HiltViewModelFactory(context, navBackStackEntry): the activity's view-model factory for a back stack entry, over the entry's own default factory.
package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

fun HiltViewModelFactory(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory {
  var activity: Context = context
  while (activity !is Activity) {
    activity = (activity as? ContextWrapper)?.baseContext
      ?: throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context")
  }
  return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(activity, navBackStackEntry.defaultViewModelProviderFactory)
}
