package main

import androidx.compose.runtime.Composable

/**
 * The content of SecondActivity's ComposeView: the app's screens.
 */
object ComposeContent {
  val content: @Composable () -> Unit = {}
}
