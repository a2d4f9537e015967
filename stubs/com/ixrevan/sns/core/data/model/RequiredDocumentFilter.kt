// Stand-in for the ID-verification SDK's order of an applicant's documents: the required types first, in the order given.
package com.ixrevan.sns.core.data.model

class RequiredDocumentFilter(private val required: List<String>) : Comparator<Document> {
  override fun compare(a: Document, b: Document): Int = rank(a) - rank(b)

  private fun rank(document: Document): Int =
    required.indexOf(document.type.value).let { if (it < 0) required.size else it }
}
