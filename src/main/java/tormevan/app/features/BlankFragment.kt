/*
 * A fragment showing the blank layout that wires its own dependency injection: a lazily created
 * component manager supplies the component, and inject takes the Navigator from it once.
 * Attachment drives setup, since both onAttach overloads first build the wrapped fragment context
 * and then inject, and flags make repeated calls no-ops. getContext and the layout inflater hand
 * out that wrapped context, and the view-model factory is assembled from the activity component on
 * each access. Once the view exists, a coroutine tied to the view lifecycle runs the state
 * observer job.
 */
package tormevan.app.features

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import builders.ViewModelComponentBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import di.FragmentComponentImpl
import kotlinx.coroutines.launch
import main.BlankComponent
import main.ObserveBlankStateJob
import app.navigation2.Navigator
import tormevan.app.R
import java.util.Objects

class BlankFragment: Fragment(R.layout.fragment_blank), GeneratedComponentManager<Any> {

  lateinit var sharedDependency: Navigator

  var componentContext: FragmentContextWrapper? = null

  /**
   * Read from the base context when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after the base context is gone.
   */
  var disableGetContextFix = false

  val componentManagerLock = Any()

  @Volatile
  var componentManager: FragmentComponentManager? = null

  /**
   * Guards inject so that repeated attach calls resolve the dependency only once.
   */
  var injected = false

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside it keeps two threads from each creating a manager.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  override fun getContext(): Context? {
    // When detached with the fix enabled this returns null, as a plain fragment would; otherwise
    // the wrapper is created if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    val defaultProviderFactory: ViewModelProvider.Factory = super.defaultViewModelProviderFactory
    val activityComponent =
      (EntryPoints.get(this, DefaultViewModelFactories.FragmentEntryPoint::class.java) as FragmentComponentImpl).activityComponent
    val featureFlags: Map<Class<*>, Boolean> = activityComponent.createFeatureFlags()
    val retainedComponent = activityComponent.retainedComponent
    val singletonComponent = activityComponent.singletonComponent
    return HiltViewModelFactory(
      featureFlags,
        Objects.requireNonNull(defaultProviderFactory),
      ViewModelComponentBuilder(singletonComponent, retainedComponent),
    )
  }

  fun initializeComponentContext() {
    if (componentContext == null) {
      val application = super.getContext()
      componentContext = FragmentContextWrapper(application, this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  fun inject() {
    if (!injected) {
      injected = true
      sharedDependency = (generatedComponent() as BlankComponent as FragmentComponentImpl)
        .singletonComponent.navigatorProvider.get() as Navigator
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning with the wrapper makes views inflated by this fragment receive the wrapped context
    // instead of the raw one.
    return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch(block = ObserveBlankStateJob(this, null))
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // Only a context already wrapped by an earlier attach is checked; on first attach
    // componentContext is null and the check passes.
    var contextPlusOne: Context? = componentContext
    // unwrap to the context the wrapper was built on
    while (contextPlusOne is ContextWrapper && contextPlusOne !is Activity) {
      contextPlusOne = contextPlusOne.baseContext
    }
    val contextCheck =
      componentContext == null ||
        contextPlusOne === activity
    check(contextCheck) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
    initializeComponentContext()
    inject()
  }
}
