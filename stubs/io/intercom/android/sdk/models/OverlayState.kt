// Stand-in for Intercom's overlay state (whether the in-app overlay may show); Intercom is not served.
package io.intercom.android.sdk.models

class OverlayState(@JvmField val visible: Boolean)
