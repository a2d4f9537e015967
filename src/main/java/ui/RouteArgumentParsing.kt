package ui

import com.squareup.moshi.Moshi

/** Reads this JSON text, a decoded route argument, as a [T]; text that reads as null throws. */
internal inline fun <reified T> String.parse(): T =
    Moshi.Builder().build().adapter(T::class.java).fromJson(this)!!
