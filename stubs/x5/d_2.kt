// Stand-in for Firebase Crashlytics' clock (not served): the time now, in milliseconds.
package x5

class d_2 {
  fun a(): Long = System.currentTimeMillis()
}
