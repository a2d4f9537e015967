package tormevan.app.features.map

import component.ComponentContext
import component.ComponentManager
import di.FragmentComponentImpl
import flags.FeatureFlagSet
import generated.GeneratedComponent
import app.location2.LocationObserver
import mapscreen.InitMapJob
import mapscreen.MapComponent
import mapscreen.MapController
import mapscreen.ObserveLocationJob
import maps.MapManager
import app.navigation2.Navigator
import permissions.LocationPermissions
import app.binding.LayoutBinding
import repository.MapRepository
import tormevan.app.R
import settings.MapSettings
import app.ui2.PaymentMethodStore
import tasks.CoroutineLauncher
import tasks.PendingJob
import util.DeviceInfo
import util.EntryPointHelper
import viewmodel.HiltEntryPoint
import viewmodel.HiltViewModelFactory
import views.ViewFinder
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

class MapFragment: Fragment(R.layout.fragment_map), GeneratedComponent {

  lateinit var mapRepository: MapRepository

  lateinit var lifecycleObserver: LocationObserver

  lateinit var sharedDependency: Navigator

  lateinit var locationObserver: LocationPermissions

  lateinit var mapController: MapController

  var _binding: LayoutBinding? = null

  var componentContext: ComponentContext? = null

  var disableGetContextFix = false

  val componentManagerLock = Any()

  @Volatile
  var componentManager: ComponentManager? = null

  var injected = false

  lateinit var mapState: PendingJob

  var mapProvider: MapManager? = null

  var mapSettings: MapSettings? = null

  /**
   * Double-checked locking on the volatile field creates exactly one ComponentManager, even when
   * threads race on the first call.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = ComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  /**
   * Returns null while the fragment is detached, unless the tablet flag is set. Otherwise returns
   * the wrapping ComponentContext.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    val defaultProviderFactory: ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()
    val activityComponent =
      (EntryPointHelper.get(HiltEntryPoint::class.java, this) as FragmentComponentImpl).activityComponent
    val featureFlags: FeatureFlagSet = activityComponent.createFeatureFlags()
    val retainedComponent = activityComponent.retainedComponent
    val singletonComponent = activityComponent.singletonComponent
    return HiltViewModelFactory(
      featureFlags,
        Objects.requireNonNull(defaultProviderFactory),
      PaymentMethodStore(singletonComponent, retainedComponent),
    )
  }

  /**
   * Runs once: later calls keep the first ComponentContext and the tablet flag read at that time.
   */
  fun initializeComponentContext() {
    if (componentContext == null) {
      val application = super.getContext()
      componentContext = ComponentContext(application, this)
      disableGetContextFix = DeviceInfo.isTablet(super.getContext())
    }
  }

  /**
   * Guarded so that the two onAttach overloads resolve the five dependencies only once.
   */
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
    // onAttach has already run inject, so both lateinit observers are set by this point.
    lifecycle.addObserver(lifecycleObserver)
    lifecycle.addObserver(locationObserver)
  }

  /**
   * Clears view-scoped state before super, because the fragment can outlive its view and rebuild
   * it in onViewCreated.
   */
  override fun onDestroyView() {
    _binding = null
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
    return layoutInflater.cloneInContext(ComponentContext(layoutInflater, this))
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    val layout = view as RelativeLayout
    var missingId = R.id.google_map
    // missingId tracks the failed lookup, so the exception names whichever required view is
    // absent.
    if (ViewFinder.findChildViewById<FragmentContainerView>(view, R.id.google_map) != null) {
      val boundView = ViewFinder.findChildViewById<View>(view, 2131362780)
      if (boundView != null) {
        _binding = LayoutBinding(1, boundView, layout)
        // Both jobs use the view lifecycle scope and are cancelled when the view is destroyed.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, 0, ObserveLocationJob(this, null), 3)
        // The cast is nullable, so InitMapJob receives null if no child fragment has the map id.
        val supportMap = childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment?
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, 0, InitMapJob(this, supportMap, null), 3)
        return
      }
      missingId = 2131362780
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    var contextPlusOne: Context? = componentContext
    // unwrap to the context the wrapper was built on
    while (contextPlusOne is ContextWrapper && contextPlusOne !is Activity) {
      contextPlusOne = contextPlusOne.baseContext
    }
    // On first attach componentContext is still null, so the check passes. On a later attach, the
    // stored context must unwrap to the same activity, or check throws IllegalStateException.
    val contextCheck =
      componentContext == null ||
        contextPlusOne === activity
    check(contextCheck) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
    initializeComponentContext()
    inject()
  }
}
