/*
 * Launches SecondActivity under Robolectric, lets it settle through Screen, and checks that the
 * activity's observer is set and its ComposeView holds a scene with at least one semantics owner.
 */
package tormevan.app.features

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tormevan.app.Screen

@RunWith(RobolectricTestRunner::class)
class SecondActivityTest {

  @Test
  fun startsAndComposesTheRootContent() {
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val screen = Screen(activity)
    screen.settle()
    assertNotNull(activity.observer)
    val scene = screen.composeView.scene
    assertNotNull(scene)
    assertTrue(scene!!.semanticsOwners.isNotEmpty())
  }
}
