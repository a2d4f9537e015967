// Stand-in for the ID-verification SDK's applicant document (a service's own model): its type and review state.
package com.ixrevan.sns.core.data.model

class Document(
  val type: Type,
  val isSubmitted: Boolean,
  val isApproved: Boolean,
  val isReviewing: Boolean,
) {
  class Type(val value: String)
}
