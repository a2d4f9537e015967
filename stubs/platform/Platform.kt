// Stand-in for Facebook's SDK settings as the dialog address reads them (not served): the Graph API version.
package platform

object Platform {
  @JvmStatic
  fun apiVersion(): String = "v16.0"
}
