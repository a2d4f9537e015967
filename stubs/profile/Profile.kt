// Stand-ins for AndroidX ProfileInstaller's pieces as the copied task names them: Handlers.createAsync (an asynchronous handler of a looper), ProfileTask (kind 0: the profile's install, which has nothing to install here).
package profile

import android.content.Context
import android.os.Handler
import android.os.Looper

object Handlers {
  @JvmStatic
  fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}

class ProfileTask(private val context: Context, private val kind: Int) : Runnable {
  override fun run() {
  }
}
