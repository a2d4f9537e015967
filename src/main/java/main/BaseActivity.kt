package main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityComponent
import app.linksignup.ViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import retained.RetainedViewModel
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
    // The retained component is kept by a view model in the activity's store, which the view-model factory's kind 5 makes.
    val retainedComponent = ViewModelProvider.create(viewModelStore, ViewModelFactory(5, this), defaultViewModelCreationExtras)[RetainedViewModel::class].component
    return ActivityComponent(retainedComponent.singletonComponent, retainedComponent, this).also { component = it }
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
