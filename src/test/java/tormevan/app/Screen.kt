package tormevan.app

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Reads and drives what an activity's ComposeView shows, through its semantics tree. */
class Screen(private val activity: Activity) {

  val composeView: ComposeView
    get() = activity.window.decorView.findViewById(R.id.compose_view)

  /** Lets the main looper and the composition run until neither has work, frame by frame. */
  fun settle(frames: Int = 60) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(frames) {
      looper.idleFor(Duration.ofMillis(16))
      if (composeView.scene?.hasInvalidations() != true && looper.isIdle) return
    }
  }

  /** Every semantics node, merged as a user sees them, depth first; a dialog's after the screen's beneath it. */
  fun nodes(): List<SemanticsNode> = layers().flatten()

  /**
   * The nodes of each semantics owner in the scene, bottom up: the screen's, then each dialog's or
   * popup's over it (a Compose dialog is its own owner).
   */
  private fun layers(): List<List<SemanticsNode>> {
    val scene = composeView.scene ?: return emptyList()
    return scene.semanticsOwners.map { owner ->
      val all = ArrayList<SemanticsNode>()
      fun walk(node: SemanticsNode) {
        all.add(node)
        node.children.forEach(::walk)
      }
      walk(owner.rootSemanticsNode)
      all
    }
  }

  /** The index in [nodes] of the first node that [matches] in the topmost layer holding one, or -1. */
  private fun topmost(matches: (SemanticsNode) -> Boolean): Int {
    val layers = layers()
    var end = layers.sumOf { it.size }
    for (layer in layers.asReversed()) {
      end -= layer.size
      val at = layer.indexOfFirst(matches)
      if (at >= 0) return end + at
    }
    return -1
  }

  fun texts(): List<String> = nodes().flatMap { labels(it) }

  /** One line per node that shows something: buttons (one that shows no text numbered, `button [] #2`), fields and texts. */
  fun describe(): String {
    val unlabelled = unlabelled().map { it.id }
    return nodes().mapNotNull { node ->
      val labels = labels(node).joinToString(" ")
      val config = node.config
      when {
        config.getOrNull(SemanticsActions.SetText) != null ->
          "field [$labels] = \"${config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""}\""
        node.id in unlabelled -> "button [] #${unlabelled.indexOf(node.id) + 1}"
        config.getOrNull(SemanticsActions.OnClick) != null -> "button [$labels]"
        labels.isNotEmpty() -> "text [$labels]"
        else -> null
      }
    }.joinToString("\n")
  }

  /** Clicks the clickable node that shows the label, or whose child shows it; a dialog's over the screen's. */
  fun tap(label: String) {
    val node = find(label) { it.config.getOrNull(SemanticsActions.OnClick) != null }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
  }

  /** Replaces the text of the field that shows the label (its text, hint or description); a dialog's over the screen's. */
  fun type(label: String, text: String) {
    val node = find(label) { it.config.getOrNull(SemanticsActions.SetText) != null }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
  }

  /** Taps the last button that shows [label] (a dialog's, over a screen's of the same text). */
  fun tapLast(label: String) {
    fun shows(node: SemanticsNode): Boolean =
      node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any(::shows)
    val button = nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
    button.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
  }

  /** The buttons that show no text (an icon's), in the order [describe] numbers them. */
  private fun unlabelled(): List<SemanticsNode> {
    fun shows(node: SemanticsNode): Boolean =
      node.config.getOrNull(SemanticsProperties.Text) != null || node.config.getOrNull(SemanticsProperties.ContentDescription) != null || node.children.any(::shows)
    return nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !shows(it) }
  }

  /** Taps the button that shows no text numbered [number] (`button [] #N`), or the last such. */
  fun tapUnlabelled(number: Int? = null) {
    val buttons = unlabelled()
    val button = if (number == null) buttons.last() else buttons.getOrNull(number - 1)
      ?: throw AssertionError("No button that shows no text is numbered $number:\n" + describe())
    button.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
  }

  /** Taps the last button before the text [label] (a check box's, beside its text), in the topmost layer that shows it. */
  fun tapBefore(label: String) {
    val nodes = nodes()
    val at = topmost { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
    check(at >= 0) { "Nothing on the screen shows \"$label\":\n" + describe() }
    val button = nodes.take(at).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
    button.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
  }

  /**
   * Types into the field that shows [label], or the first after the text [label] (a placeholder
   * or title beside its empty field), tapping it first as a finger does, so that it takes the focus;
   * a dialog's over the screen's.
   */
  fun typeAfter(label: String, text: String) {
    val nodes = nodes()
    val start = topmost { node ->
      node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.config.getOrNull(SemanticsProperties.EditableText)?.text == label
    }
    check(start >= 0) { "Nothing on the screen shows \"$label\":\n" + describe() }
    val field = nodes.drop(start).first { it.config.getOrNull(SemanticsActions.SetText) != null }
    field.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
  }

  fun savePng(file: File): File {
    file.absoluteFile.parentFile.mkdirs()
    file.writeBytes(composeView.render().encodeToData(EncodedImageFormat.PNG)!!.bytes)
    return file
  }

  /** The node that [accepts], showing [label] or holding a node that does: the first in the topmost layer that has one. */
  private fun find(label: String, accepts: (SemanticsNode) -> Boolean): SemanticsNode {
    for (layer in layers().asReversed()) for (node in layer) {
      if (label !in labels(node)) continue
      var candidate: SemanticsNode? = node
      while (candidate != null && !accepts(candidate)) candidate = candidate.parent
      if (candidate != null) return candidate
    }
    throw AssertionError("Nothing on the screen shows \"$label\":\n" + describe())
  }

  private fun labels(node: SemanticsNode): List<String> {
    val config = node.config
    return (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
      (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())
  }
}
