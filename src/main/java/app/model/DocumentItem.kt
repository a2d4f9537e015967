package app.model

/** A listed payment method or document; an item without an id stands for adding a new one. */
class DocumentItem(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::DocumentItem) }
}
