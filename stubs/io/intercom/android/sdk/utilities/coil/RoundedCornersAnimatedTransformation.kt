// Stands in for Intercom's animated rounded-corner transformation of a GIF's frames (its corner radius).
package io.intercom.android.sdk.utilities.coil

class RoundedCornersAnimatedTransformation(val radius: Float)
