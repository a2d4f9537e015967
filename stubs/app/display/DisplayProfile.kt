// Kept name for a library's display profile, which the merged holder (kind 5) keeps beside the display's metrics; nothing in the app reads it.
package app.display

class DisplayProfile
