// Keeps the name that the merged actions give kotlinx.coroutines' Job where they cancel a piece of work.
package workers

typealias WorkHandle = kotlinx.coroutines.Job
