// Kept name for kotlinx.coroutines' launch with defaults, as the car list's merged actions call it.
package jobs

typealias CoroutineLauncher = concurrent.CoroutineLauncher
