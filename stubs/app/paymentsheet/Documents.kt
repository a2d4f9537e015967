// Stand-ins for the pieces of Stripe's payment sheet (a payment service, not rebuilt) that the sheet's base view model (app.document.DocumentViewModel) takes: its configuration, the handler of its saved payment methods, the info of the option shown, its repository's status, and the controller of a card's re-entered details.
package app.paymentsheet

import app.payment2.DocumentStore
import coroutines.CoroutineDispatcher
import flow.StateFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import menus.PopupMenuBuilder
import payment.PaymentMethod2
import payment.SelectionDocument
import payment.ui.ScreenFactory
import state.ScreenNavigator
import validation.DocumentValidator

/** The sheet's configuration: the key its controller saves under, how it runs, whether an option may be edited, the primary button's own text. */
class DocumentConfig(
  @JvmField val key: String?,
  @JvmField val mode: Int,
  @JvmField val optionEnabled: Boolean,
  @JvmField val buttonText: String?,
)

/** The handler of the sheet's saved payment methods (not rebuilt: it is made with what it would use). */
class DocumentFlowHandler(
  screenFactory: ScreenFactory,
  store: DocumentStore,
  scope: CoroutineScope,
  dispatcher: CoroutineDispatcher,
  navigator: ScreenNavigator,
  validator: DocumentValidator,
  optionEnabled: Boolean,
  selection: StateFlowHolder<*>,
  onSelected: (Any?) -> Any?,
  onEdit: () -> Any?,
  onRemove: () -> Any?,
  onUpdate: () -> Any?,
  menus: PopupMenuBuilder,
  onDone: () -> Any?,
  hasDocument: StateFlow<*>,
  status: StateFlow<*>,
  standalone: Boolean,
) {
  /** The settings of the document form that this handler asks for. */
  @JvmField
  var config = DocumentFormConfig()

  /** The request for the document form that answers [result]. */
  fun build(result: String): app.documents.DocumentRequest =
    app.payment.callbacks.PaymentCallbackRouter(17, this).invoke(result) as app.documents.DocumentRequest
}

/** A document form's settings: its style, name, default values, extras, formats and whether it asks for details. */
class DocumentFormConfig(
  @JvmField val style: Int = 0,
  @JvmField val name: String? = null,
  private val defaultValues: Map<String, String?> = emptyMap(),
  @JvmField val extras: Map<String, String?> = emptyMap(),
  @JvmField val formats: List<String> = emptyList(),
  @JvmField val details: Boolean = false,
) {
  fun defaults(): Map<String, String?> = defaultValues
}

/** What the sheet shows of the option picked: its title, where it has one. */
interface DocumentInfo {
  val title: String?
}

/** A payment method's info: it carries no title of its own, so the sheet shows the document's first label. */
class PaymentMethodInfo(val option: PaymentMethod2) : DocumentInfo {
  override val title: String? get() = null
}

/** A picked document's info: no title of its own either. */
class SelectionDocumentInfo(val option: SelectionDocument) : DocumentInfo {
  override val title: String? get() = null
}

object DocumentMappers {
  /** Whether the sheet has its document (state) yet. */
  @JvmField
  val TO_SELECTION: (Any?) -> Any? = { state -> state != null }
}

/** The sheet's repository, as far as the sheet reads it: the status of its account. */
open class DocumentRepository(@JvmField val statusFlow: StateFlow<Any?>)

/** The controller of a saved card's re-entered details: whether they are asked for, which the sheet resets on each new screen. */
class UploadController(
  scope: CoroutineScope,
  selection: StateFlowHolder<*>,
  private val key: String?,
  enabled: Boolean,
  onUpload: () -> Any?,
) {
  val requested = MutableStateFlow(false)

  /** Sets [value] when [expected] is null, else only while the flag is [expected]. */
  fun update(expected: Any?, value: Boolean): Boolean =
    if (expected == null) {
      requested.value = value
      true
    } else {
      requested.compareAndSet(expected as Boolean, value)
    }

  /** Asks for the details again, or not, when [valueKey] is this controller's. */
  fun setSelected(valueKey: labels.ValueKey, selected: Boolean) {
    if (valueKey.key == key) update(null, selected)
  }
}
