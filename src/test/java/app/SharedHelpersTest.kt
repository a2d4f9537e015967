/*
 * Tests small shared helpers under Robolectric: country lookup by ISO code and by dial code, phone
 * number filtering, formatting and cursor mapping, calendar days and month grids that depend on
 * the default locale, map bounds built from points, and the weighted LRU caches. Two tests change
 * the default Locale, so the test keeps the starting one in a field and puts it back after each
 * test.
 */
package app

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import app.cache.image.ImageCacheHolder
import app.cache.image.WeightedLruCache
import app.calendar.CalendarMonth
import app.calendar.toCalendarDay
import app.country.Country
import app.geo.CoordinatesBuilder
import app.wrapper.CachedEntry
import com.google.android.gms.maps.model.LatLng
import formatting.PhoneNumberFormatters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
  /**
   * Read when the test instance is built, before any test changes the default, so restoreLocale
   * can undo Locale.setDefault and later tests do not start in US or UK.
   */
  private val locale = Locale.getDefault()

  @After
  fun restoreLocale() = Locale.setDefault(locale)

  @Test
  fun countriesGiveTheirDialCodesAndAreFoundByThem() {
    // The lookup ignores case: "gb" and "LV" both resolve.
    assertEquals("44", Country.fromCode("gb").dialCode)
    assertEquals("371", Country.fromCode("LV").dialCode)
    // An unknown ISO code throws; it does not return null.
    assertThrows(IllegalArgumentException::class.java) { Country.fromCode("XX") }

    // The sign-up form matches the digits typed after "+" against the picker's list.
    val countries = Country.values()
    // find gives the first country whose dial code equals the typed digits, and null when no
    // country has them.
    assertEquals("GB", countries.find { it.dialCode == "44" }?.isoCode)
    assertEquals(null, countries.find { it.dialCode == "999" })
    assertTrue(countries.size > 240)
  }

  @Test
  fun phoneNumbersAreFilteredFormattedAndLaidOut() {
    val us = PhoneNumberFormatters.forCountry("us")
    // Only digits are kept, and only as many as a US number has: the extension's 9 would be an
    // eleventh digit, so it is dropped.
    assertEquals("4155552671", us.filterInput("(415) 555-2671 ext. 9"))
    // format adds the "+1" dial code to the national digits.
    assertEquals("+14155552671", us.format("415 555 2671"))
    assertEquals("(000) 000-0000", us.placeholder())

    val shown = us.visualTransformation().filter(AnnotatedString("41555"))
    // A partial number is laid out only as far as its digits go, so five digits show as "(415)
    // 55".
    assertEquals("(415) 55", shown.text.text)
    // The cursor after the fourth digit stands after "(415) ", and back again.
    assertEquals(6, shown.offsetMapping.originalToTransformed(3))
    assertEquals(3, shown.offsetMapping.transformedToOriginal(6))

    // Without a national pattern the digits stay as typed, up to E.164's 15 with the dial code.
    val germany = PhoneNumberFormatters.forCountry("DE")
    // Sixteen digits are cut to 13: with Germany's two-digit dial code that makes E.164's 15.
    assertEquals("1234567890123", germany.filterInput("1234567890123456"))
    assertEquals("123", germany.visualTransformation().filter(AnnotatedString("123")).text.text)
  }

  @Test
  fun calendarDaysRollOverMonthEnds() {
    Locale.setDefault(Locale.US)
    val lastOfJanuary = ZonedDateTime.of(2025, 1, 31, 18, 30, 0, 0, ZoneId.of("Europe/Riga"))
    // Evening of 31 January plus one day gives day "1" of February 2025; plus 335 days passes 31
    // December and lands on 1 January 2026.
    assertEquals(Pair("1", CalendarMonth(2025, 2)), lastOfJanuary.plusDays(1).toCalendarDay())
    assertEquals(Pair("1", CalendarMonth(2026, 1)), lastOfJanuary.plusDays(335).toCalendarDay())

    // February 2024 starts on a Thursday and has 29 days; US weeks start on Sunday.
    val february = CalendarMonth(2024, 2).dayLabels
    // Sunday to Wednesday come before the first Thursday, so the grid starts with four blank
    // labels.
    assertEquals(listOf("", "", "", "", "1", "2", "3"), february.take(7))
    assertEquals("29", february.last())
    Locale.setDefault(Locale.UK)
    // UK weeks start on Monday, so only Monday to Wednesday are blank.
    assertEquals(listOf("", "", "", "1"), CalendarMonth(2024, 2).dayLabels.take(4))
  }

  @Test
  fun boundsHoldEveryIncludedPoint() {
    val points = listOf(LatLng(56.95, 24.11), LatLng(56.90, 24.30), LatLng(57.01, 24.02))
    val bounds = points.fold(CoordinatesBuilder()) { builder, point -> builder.add(point) }.build()
    for (point in points) {
      assertTrue(point.latitude in bounds.southwest.latitude..bounds.northeast.latitude)
      assertTrue(point.longitude in bounds.southwest.longitude..bounds.northeast.longitude)
    }
    // The center is the midpoint of the box, not the mean of the points: latitudes run from 56.90
    // to 57.01, giving 56.955, and longitudes from 24.02 to 24.30, giving 24.16.
    assertEquals(56.955, bounds.center.latitude, 1e-9)
    assertEquals(24.16, bounds.center.longitude, 1e-9)
    // A builder with no points throws when built.
    assertThrows(IllegalStateException::class.java) { CoordinatesBuilder().build() }
  }

  @Test
  fun theBitmapCacheIsAnEighthOfTheHeapUpTo10MbAndWeighsInKilobytes() {
    // maxMemory is in bytes: dividing by 1024 gives kilobytes, and dividing by 8 gives an eighth
    // of the heap.
    val eighth = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
    assertEquals(minOf(eighth, 10240), ImageCacheHolder.imageCache.maxSize())

    val bitmaps = WeightedLruCache(3000, 0)
    // 512 x 512 ARGB_8888 is 1 MiB, so 1024 KB; a third one passes the 3000 KB limit.
    repeat(3) { bitmaps.put("b$it", Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)) }
    assertEquals(2048, bitmaps.size())
    // The first bitmap put is the least recently used, so it is the one evicted.
    assertEquals(null, bitmaps.get("b0"))

    val entries = WeightedLruCache(100, 1)
    entries.put("a", CachedEntry(null, 60))
    entries.put("b", CachedEntry(null, 30))
    // Each CachedEntry counts by its own weight: 60 plus 30 is 90, which stays under the limit of
    // 100.
    assertEquals(90, entries.size())
  }
}
