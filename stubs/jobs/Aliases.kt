// Kept names for kotlinx.coroutines' Job and launch with defaults, as the car list's merged actions call them.
package jobs

typealias JobRef = kotlinx.coroutines.Job

typealias CoroutineLauncher = concurrent.CoroutineLauncher
