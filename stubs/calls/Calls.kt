// Keeps the names under which the merged ParcelHolder implements Retrofit's CallAdapter (CallTypeAdapter: adapt, responseType) and Converter (BodyConverter: convert), with the awaited result of an enqueued call (AwaitCallback).
package calls

import java.lang.reflect.Type

interface CallTypeAdapter {
  fun adapt(call: retrofit2.Call<Any?>): Any

  fun responseType(): Type
}

interface BodyConverter {
  fun convert(value: Any?): Any?
}

/** The outcome of [call], once its enqueued callback has it. */
class AwaitCallback(@JvmField val call: retrofit2.Call<Any?>) {
  @JvmField
  var result: Any? = null
}
