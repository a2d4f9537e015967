// Kept name for the lookup of an app's resources from its context, as Stripe's form arguments take them.
package U4

import android.content.Context
import android.content.res.Resources

object g_2 {
  @JvmStatic
  operator fun invoke(context: Context): Resources = context.resources
}
