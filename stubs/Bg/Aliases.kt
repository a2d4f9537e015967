// Kept name for kotlinx.coroutines' Semaphore as the shrunk code names it (its implementation is internal to kotlinx).
package Bg

typealias i_2 = kotlinx.coroutines.sync.Semaphore
