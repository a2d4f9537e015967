package app.details

import app.model.IdRecord
import app.model.RecordCreator

/** The details of a payment source, read back by the class loader of the model that holds it. */
class SourceDetails(id: String?) : IdRecord(id) {
    companion object { @JvmField val CREATOR = RecordCreator.of(::SourceDetails) }
}
