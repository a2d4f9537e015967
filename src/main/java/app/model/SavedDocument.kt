package app.model

/** The kind of a saved payment method. */
enum class DocumentType { Card }

/** A payment method the rider saved: its kind and, for a card, its brand and last four digits. */
class SavedDocument(val id: String, val type: DocumentType, val brand: String?, val last4: String?)
