package json

import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets Retrofit write request bodies and read response bodies as JSON, with the adapters that
 * moshi gives for each type.
 */
class JsonConverterFactory(private val moshi: Moshi) : Converter.Factory() {

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody> {
    @Suppress("UNCHECKED_CAST")
    return JsonRequestConverter(moshi.adapter<Any>(type)) as Converter<*, RequestBody>
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *> {
    @Suppress("UNCHECKED_CAST")
    return JsonResponseConverter(moshi.adapter<Any>(type)) as Converter<ResponseBody, *>
  }
}
