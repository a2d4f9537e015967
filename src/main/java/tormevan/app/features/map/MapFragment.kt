/*
 * A fragment hosting a Google map that wires its own dependencies from a lazily created component
 * and injects them once during attach. The order matters: attach builds the wrapped context and
 * injects, onCreate then registers the injected location observers on the fragment lifecycle, and
 * onViewCreated verifies the layout, creates the binding and launches the location-observing and
 * map-initialising coroutines on the view lifecycle. onDestroyView releases the binding and
 * detaches the map controller. getContext, the layout inflater and the view-model factory all work
 * from the wrapped fragment context and the activity component.
 */
package tormevan.app.features.map

import builders.ViewModelComponentBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import di.FragmentComponentImpl
import app.location2.LocationObserver
import mapscreen.InitMapJob
import mapscreen.MapComponent
import mapscreen.MapController
import mapscreen.ObserveLocationJob
import com.google.android.gms.maps.GoogleMap
import app.navigation2.Navigator
import permissions.LocationPermissions
import app.binding.LayoutBinding
import repository.MapRepository
import tormevan.app.R
import settings.MapSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.SupportMapFragment
import java.util.Objects

class MapFragment: Fragment(R.layout.fragment_map), GeneratedComponentManager<Any> {

  lateinit var mapRepository: MapRepository

  lateinit var lifecycleObserver: LocationObserver

  lateinit var sharedDependency: Navigator

  lateinit var locationObserver: LocationPermissions

  lateinit var mapController: MapController

  /**
   * Non-null only between a successful onViewCreated and onDestroyView.
   */
  var _binding: LayoutBinding? = null

  var componentContext: FragmentContextWrapper? = null

  var disableGetContextFix = false

  /**
   * Lock used only for the first creation of componentManager.
   */
  val componentManagerLock = Any()

  @Volatile
  var componentManager: FragmentComponentManager? = null

  /**
   * Set before dependencies are resolved, so a second onAttach call skips injection.
   */
  var injected = false

  lateinit var mapState: Job

  var mapProvider: GoogleMap? = null

  var mapSettings: MapSettings? = null

  /**
   * Double-checked creation: the volatile read avoids locking once the manager exists, and the
   * inner check stops a racing thread from replacing it.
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

  /**
   * Returns null when detached unless the fix is disabled, in which case the cached wrapper is
   * still returned.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  /**
   * Rebuilt on every access from the activity component's feature flags, the default factory and a
   * builder over the singleton and retained components.
   */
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
      val singletonComponent = (generatedComponent() as MapComponent as FragmentComponentImpl).singletonComponent
      locationObserver = singletonComponent.locationPermissionsProvider.get() as LocationPermissions
      mapController = singletonComponent.mapControllerProvider.get() as MapController
      lifecycleObserver = singletonComponent.locationObserverProvider.get() as LocationObserver
      mapRepository = singletonComponent.mapRepositoryProvider.get() as MapRepository
      sharedDependency = singletonComponent.navigatorProvider.get() as Navigator
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Relies on inject having run in onAttach, which precedes onCreate; otherwise reading these
    // lateinit fields would throw.
    lifecycle.addObserver(lifecycleObserver)
    lifecycle.addObserver(locationObserver)
  }

  override fun onDestroyView() {
    _binding = null
    // Clears the controller's observed value and its coordinate callbacks before disconnecting, so
    // the controller keeps none of this view's callbacks.
    mapController.run {
      observerState.setValue(null)
      coordinateProvider = null
      coordinateListener = null
      disconnect()
    }
    super.onDestroyView()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    val layout = view as RelativeLayout
    // Holds the id reported if a lookup fails: it stays google_map when the container is missing
    // and becomes the second id when only the other view is missing.
    var missingId = R.id.google_map
    if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.google_map) != null) {
      val boundView = ViewBindings.findChildViewById<View>(view, 2131362780)
      if (boundView != null) {
        _binding = LayoutBinding(1, boundView, layout)
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveLocationJob(this, null))
        // The map fragment may be absent, so a nullable value is passed to InitMapJob.
        val supportMap = childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment?
        viewLifecycleOwner.lifecycleScope.launch(block = InitMapJob(this, supportMap, null))
        return
      }
      missingId = 2131362780
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // On a later attach the wrapper is unwrapped to its activity; attaching to a different
    // activity than before fails the check with an IllegalStateException.
    var contextPlusOne: Context? = componentContext
    // unwrap to the context the wrapper was built on
    while (contextPlusOne is ContextWrapper && contextPlusOne !is Activity) {
      contextPlusOne = contextPlusOne.baseContext
    }
    val contextCheck =
      componentContext == null ||
        contextPlusOne === activity
    check(contextCheck) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
    // Both attach overloads end here; the null check and the injected flag make whichever one runs
    // second a no-op.
    initializeComponentContext()
    inject()
  }
}
