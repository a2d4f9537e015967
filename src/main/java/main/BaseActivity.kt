package main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityComponent
import app.activity.AppComponent
import components.RetainedComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import tormevan.app.features.SecondActivity

/**
 * The base of SecondActivity. It builds the activity's component from the application's component
 * and injects the activity from it before the activity is created.
 */
abstract class BaseActivity : FragmentActivity(), GeneratedComponentManager<ActivityComponent> {

  private var component: ActivityComponent? = null

  private var injected = false

  /** Built on the first call; later calls return the same component. */
  override fun generatedComponent(): ActivityComponent {
    component?.let { return it }
    @Suppress("UNCHECKED_CAST")
    val singletonComponent = (application as GeneratedComponentManager<AppComponent>).generatedComponent()
    return ActivityComponent(singletonComponent, RetainedComponent(singletonComponent), this).also { component = it }
  }

  /** The view models of the component's key set come from the activity's view-model factory, the others from the default one. */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    inject()
    super.onCreate(savedInstanceState)
  }

  fun inject() {
    if (!injected) {
      injected = true
      generatedComponent().injectSecondActivity(this as SecondActivity)
    }
  }
}
