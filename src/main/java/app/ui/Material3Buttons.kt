package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The app's buttons, called with the caller's composer.
 */
object Material3Buttons {
  /**
   * A filled button: Material 3's Button with the parameters in this order. Bit i of defaults set
   * means parameter i (onClick is 0) takes its default: enabled, no interaction source, and
   * ButtonDefaults' elevation, shape, colors and content padding, with no border.
   */
  @JvmStatic
  fun a(
    onClick: Function0<Any?>?, modifier: Modifier?, enabled: Boolean,
    interactionSource: MutableInteractionSource?, elevation: ButtonElevation?, shape: Shape?,
    border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
    content: Function3<Any?, Any?, Any?, Any?>?, composer: Composer, changed: Int, defaults: Int,
  ) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    @Suppress("UNCHECKED_CAST")
    val rowContent = content as @Composable RowScope.() -> Unit
    val button: @Composable () -> Unit = {
      Button(
        onClick = { onClick!!.invoke() },
        modifier = if (given(1)) modifier!! else Modifier,
        enabled = if (given(2)) enabled else true,
        shape = if (given(5)) shape!! else ButtonDefaults.shape,
        colors = if (given(7)) colors!! else ButtonDefaults.buttonColors(),
        elevation = if (given(4)) elevation else ButtonDefaults.buttonElevation(),
        border = if (given(6)) border else null,
        contentPadding = if (given(8)) contentPadding!! else ButtonDefaults.ContentPadding,
        interactionSource = if (given(3)) interactionSource else null,
        content = rowContent,
      )
    }
    // Only the force bit of changed carries over: its other bits describe this function's
    // parameters, and Button compares its own.
    @Suppress("UNCHECKED_CAST")
    (button as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }

  /**
   * A text button: Material 3's TextButton with the parameters in this order. Bit i of defaults
   * set means parameter i (onClick is 0) takes its default: enabled, no interaction source, and
   * ButtonDefaults' text button shape and colors, with no border.
   */
  @JvmStatic
  fun b(
    onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean,
    interactionSource: MutableInteractionSource?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
    content: Function3<*, *, *, *>?, composer: Composer, changed: Int, defaults: Int,
  ) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    @Suppress("UNCHECKED_CAST")
    val rowContent = content as @Composable RowScope.() -> Unit
    val button: @Composable () -> Unit = {
      TextButton(
        onClick = { onClick!!.invoke() },
        modifier = if (given(1)) modifier!! else Modifier,
        enabled = if (given(2)) enabled else true,
        shape = if (given(4)) shape!! else ButtonDefaults.textShape,
        colors = if (given(6)) colors!! else ButtonDefaults.textButtonColors(),
        border = if (given(5)) border else null,
        interactionSource = if (given(3)) interactionSource else null,
        content = rowContent,
      )
    }
    @Suppress("UNCHECKED_CAST")
    (button as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
