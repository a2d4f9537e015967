// Stand-ins for Stripe's saved payment methods list (DocumentAdapter: its adapter, one row a method, a long press on a row goes to the merged dispatcher, which asks the listener's dialog factory for the delete dialog; DocumentViewHolder: a row, with its position); Stripe is not served.
package list

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.dispatch.MediaEventDispatcher
import documents.DocumentItem

class DocumentViewHolder(@JvmField val label: TextView) : RecyclerView.ViewHolder(label) {
  private var position = -1

  fun bind(position: Int) {
    this.position = position
  }

  fun getBindingAdapterPosition(): Int = position
}

class DocumentAdapter(private val items: List<DocumentItem>) : RecyclerView.Adapter<DocumentViewHolder>() {
  /** Who handles a long press on a row: [source] is its dialog factory (callbacks.ItemDialogFactory). */
  class Listener(@JvmField val source: Any?)

  @JvmField var longClickHandler: Listener? = null

  fun itemAt(position: Int): DocumentItem = items[position]

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
    val holder = DocumentViewHolder(TextView(parent.context))
    holder.itemView.setOnLongClickListener(MediaEventDispatcher(0, this, holder))
    return holder
  }

  override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
    holder.bind(position)
    holder.label.text = items[position].label
  }
}
