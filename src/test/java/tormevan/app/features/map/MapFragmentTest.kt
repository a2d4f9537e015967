package tormevan.app.features.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tormevan.app.R
import tormevan.app.features.SecondActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

  @Test
  fun centresTheMapOnTheUsersPositionAndLoadsTheAppDataThere() {
    val app = RuntimeEnvironment.getApplication()
    BackendServer.start(app.getString(R.string.api_base_url))
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val fragment = MapFragment()
    activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofMillis(100))

    val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
      latitude = 56.95
      longitude = 24.11
      time = System.currentTimeMillis()
    })
    val deadline = System.currentTimeMillis() + 10_000
    while (!fragment.lifecycleObserver.isFetched && System.currentTimeMillis() < deadline) {
      looper.idleFor(Duration.ofMillis(50))
    }

    val target = fragment.mapProvider!!.cameraPosition.target
    assertEquals(56.95, target.latitude, 0.0)
    assertEquals(24.11, target.longitude, 0.0)
    assertTrue(fragment.lifecycleObserver.isFetched)
  }
}
