package tormevan.app

import backend.BackendServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tormevan.app.features.SecondActivity
import java.io.File
import kotlin.system.exitProcess

/**
 * The start program: launches SecondActivity under Robolectric, prints what the screen shows and
 * saves it as a PNG, then takes commands from standard input:
 *   tap LABEL | tick LABEL | type FIELD=TEXT | back | quit
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppLauncher {

  @Test
  fun run() {
    BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))
    val controller = Robolectric.buildActivity(SecondActivity::class.java).setup()
    val screen = Screen(controller.get())
    val png = File(System.getProperty("screen.png", "target/screen.png"))
    fun show() {
      // Lets a second of real time pass, so that backend answers and navigation land first.
      repeat(10) { Thread.sleep(100); screen.settle() }
      println("---- screen ----")
      println(screen.describe())
      println("---- saved ${screen.savePng(png).absolutePath}")
    }
    show()
    val input = System.`in`.bufferedReader()
    while (!controller.get().isFinishing) {
      print("> ")
      val line = input.readLine()?.trim() ?: break
      try {
        when {
          line == "quit" -> break
          line == "back" -> controller.get().onBackPressed()
          line.startsWith("tap ") -> screen.tap(line.removePrefix("tap ").trim())
          line.startsWith("tick ") -> screen.tapBefore(line.removePrefix("tick ").trim())
          line.startsWith("type ") && "=" in line ->
            line.removePrefix("type ").split("=", limit = 2).let { (field, text) -> screen.typeAfter(field.trim(), text) }
          else -> {
            println("commands: tap LABEL | tick LABEL | type FIELD=TEXT | back | quit")
            continue
          }
        }
      } catch (e: AssertionError) {
        println(e.message)
        continue
      } catch (e: RuntimeException) {
        println(e.message)
        continue
      }
      show()
    }
  }

  companion object {
    @JvmStatic
    fun main(args: Array<String>) {
      val result = JUnitCore().run(AppLauncher::class.java)
      result.failures.forEach { println(it.trace) }
      // Robolectric leaves a non-daemon main-looper thread behind.
      exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
