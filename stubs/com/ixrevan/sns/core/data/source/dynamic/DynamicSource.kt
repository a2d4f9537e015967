// Stand-in for the ID-verification SDK's applicant data source (a service): its state, as the liveness screen reads it.
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Document

class DynamicSource {
  /** A value as the service last sent it (null: not loaded). */
  class Value<T>(val value: T?)

  class Applicant(val actionId: String?)

  class Documents(val documents: List<Document>?)

  class State(
    val applicant: Value<Applicant>?,
    val documents: Value<Documents>?,
    val required: Value<List<String>>,
  )
}
