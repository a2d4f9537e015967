/*
 * Converts Vehicle to and from a JSON object with 37 keys. fromJson walks the object once and
 * stores each recognised value in a local. For every property that has a default, it also clears
 * one bit in mask0 or mask1. id, coordinates and model_id are required and are tracked only by
 * whether their local is still null. After the loop, Vehicle is built with the primary constructor
 * when every defaulted key was seen. Otherwise the synthetic defaults constructor builds it; that
 * constructor is found by reflection and cached in constructorRef. The field adapters are created
 * once from the Moshi instance, and properties of the same type share them.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import model.CardLayout
import model.FuelType
import tormevan.core.data.map.Coordinates

public class VehicleJsonAdapter(moshi: Moshi) : JsonAdapter<Vehicle>() {
  /**
   * Caches the reflective defaults constructor, which is looked up only the first time a payload
   * lacks a defaulted key. A race on that first lookup only repeats getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<Vehicle>? = null

  /**
   * Order is load-bearing. selectName returns a key's position in this list, and that position is
   * the case number in fromJson. Positions 0 to 31 are also the bit numbers in mask0, and
   * positions 32 to 36 map to bits 0 to 4 of mask1. Adding or reordering a key means updating the
   * cases, the bits, the mask check and both constructor calls together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "battery_level", "battery_info",
      "battery_mode", "price_info", "image_url", "coordinates", "noke_mac", "ride_info", "nr", "manual_unlock",
      "manual_locker_code", "reservation_minutes", "type", "map_icons", "allow_pause", "pause_info", "is_paused",
      "card_layout", "fuel_type", "addons", "model_id", "dock_station_configuration_id", "dock_station_id",
      "special_price", "decreased_price", "increased_price", "is_active_ride", "park_info", "ride_seconds",
      "left_reservation_seconds", "active_addons", "show_ring_action", "ring_action_enabled", "pricing_package_id",
      "createdMillisSinceBoot")

  /**
   * Primitive Int adapter shared by id and model_id. Both properties are non-null, so a JSON null
   * for either makes fromJson throw.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by every nullable String property. Its null result is stored as it is, with no check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Boxed Int adapter for the nullable integers battery_level, reservation_minutes,
   * dock_station_id, left_reservation_seconds and pricing_package_id.
   */
  private val integerAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "batteryLevel")

  /**
   * A second String adapter, used only for battery_mode. fromJson rejects a null result from it.
   */
  private val battery_modeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "batteryMode")

  private val coordinatesAdapter: JsonAdapter<Coordinates> =
      moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

  /**
   * Boxed Boolean adapter, used only for the nullable manual_unlock.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manualUnlock")

  private val map_iconsAdapter: JsonAdapter<MapIcons> = moshi.adapter(MapIcons::class.java, emptySet(), "mapIcons")

  /**
   * Primitive Boolean adapter reused for five non-null flags: allow_pause, is_paused,
   * is_active_ride, show_ring_action and ring_action_enabled.
   */
  private val allowPauseAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "allowPause")

  private val card_layoutAdapter: JsonAdapter<CardLayout> =
      moshi.adapter(CardLayout::class.java, emptySet(), "cardLayout")

  private val fuel_typeAdapter: JsonAdapter<FuelType> = moshi.adapter(FuelType::class.java, emptySet(), "fuelType")

  /**
   * One List<Int> adapter serves both addons and active_addons. A null for either list throws.
   */
  private val addonIdsAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "addonIds")

  /**
   * Long adapter shared by ride_seconds and createdMillisSinceBoot.
   */
  private val rideSecondsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "rideSeconds")

  public override fun fromJson(reader: JsonReader): Vehicle {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var battery_level: Int? = null
    var battery_info: String? = null
    var battery_mode: String? = null
    var price_info: String? = null
    var image_url: String? = null
    var coordinates: Coordinates? = null
    var noke_mac: String? = null
    var ride_info: String? = null
    var nr: String? = null
    var manual_unlock: Boolean? = null
    var manual_locker_code: String? = null
    var reservation_minutes: Int? = null
    var type: String? = null
    var map_icons: MapIcons? = null
    // Non-null primitives start at placeholder values such as false or 0L. When their key is
    // absent, the placeholder is still passed along but not used, because the still-set mask bit
    // makes the defaults constructor use the declared default instead.
    var allow_pause: Boolean = false
    var pause_info: String? = null
    var is_paused: Boolean = false
    var card_layout: CardLayout? = null
    var fuel_type: FuelType? = null
    var addonIds: List<Int>? = null
    var model_id: Int? = null
    var dock_station_configuration_id: String? = null
    var dock_station_id: Int? = null
    var special_price: String? = null
    var decreased_price: String? = null
    var increased_price: String? = null
    var is_active_ride: Boolean = false
    var park_info: String? = null
    var ride_seconds: Long = 0L
    var left_reservation_seconds: Int? = null
    var activeAddonIds: List<Int>? = null
    var show_ring_action: Boolean = false
    var ring_action_enabled: Boolean = false
    var pricing_package_id: Int? = null
    var createdMillisSinceBoot: Long = 0L
    // A cleared bit marks a defaulted property that was read from the JSON.
    var mask0: Int = -1
    // A second mask is needed because one Int holds only 32 bits. Here bits 0 to 4 stand for
    // option indices 32 to 36.
    var mask1: Int = -1
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and clearing its bit again changes nothing.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id, coordinates and model_id have no default and clear no mask bit. Their absence is
          // caught only when the constructor arguments are built.
          id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // For nullable defaulted properties, a JSON null is stored as null but still clears the
          // bit. The result is therefore null, not the property's default.
          name = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          battery_level = this.integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          battery_info = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // battery_mode is a non-null String that has a default. A null value throws, while an
          // absent key falls back to the default.
          battery_mode = this.battery_modeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("batteryMode", "battery_mode", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          price_info = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          image_url = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          coordinates = this.coordinatesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coordinates", "coordinates", reader)
        }
        8 -> {
          noke_mac = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          ride_info = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          nr = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          manual_unlock = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          manual_locker_code = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          reservation_minutes = this.integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          type = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          map_icons = this.map_iconsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          allow_pause = this.allowPauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowPause", "allow_pause", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          pause_info = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          // is_paused reuses allowPauseAdapter, but the error names isPaused so that a failure
          // points at the right property.
          is_paused = this.allowPauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPaused", "is_paused", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          card_layout = this.card_layoutAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardLayout", "card_layout", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          fuel_type = this.fuel_typeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fuelType", "fuel_type", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          addonIds = this.addonIdsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("addonIds", "addons", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          // model_id reuses idAdapter and clears no bit, because it is required like id.
          model_id = this.idAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("modelId", "model_id", reader)
        }
        23 -> {
          dock_station_configuration_id = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          dock_station_id = this.integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          special_price = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          decreased_price = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          increased_price = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          is_active_ride = this.allowPauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isActiveRide", "is_active_ride", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          park_info = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          ride_seconds = this.rideSecondsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rideSeconds", "ride_seconds", reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          left_reservation_seconds = this.integerAdapter.fromJson(reader)
          // Index 31 is the sign bit. (1 shl 31).inv() is 0x7FFFFFFF, so mask0 turns positive once
          // this key is read.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          activeAddonIds = this.addonIdsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("activeAddonIds", "active_addons", reader)
          // From index 32 on, bits restart at 0 in mask1: active_addons is bit 0 and
          // createdMillisSinceBoot is bit 4.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          show_ring_action = this.allowPauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showRingAction", "show_ring_action", reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          ring_action_enabled = this.allowPauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ringActionEnabled", "ring_action_enabled", reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          pricing_package_id = this.integerAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          // This key is matched exactly as written in camelCase, unlike the snake_case keys around
          // it, and it is read as a Long.
          createdMillisSinceBoot = this.rideSecondsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("createdMillisSinceBoot", "createdMillisSinceBoot", reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used.
    if (mask0 == 0x00400081 && mask1 == -32) {
      // The casts of battery_mode, card_layout, fuel_type and both lists cannot fail here, because
      // each key was present and a null for any of them has already thrown. The three required
      // properties still throw missingProperty if they were absent.
      return Vehicle(
        id ?: throw Util.missingProperty("id", "id", reader),
        name,
        battery_level,
        battery_info,
        battery_mode as String,
        price_info,
        image_url,
        coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
        noke_mac,
        ride_info,
        nr,
        manual_unlock,
        manual_locker_code,
        reservation_minutes,
        type,
        map_icons,
        allow_pause,
        pause_info,
        is_paused,
        card_layout as CardLayout,
        fuel_type as FuelType,
        addonIds as List<Int>,
        model_id ?: throw Util.missingProperty("modelId", "model_id", reader),
        dock_station_configuration_id,
        dock_station_id,
        special_price,
        decreased_price,
        increased_price,
        is_active_ride,
        park_info,
        ride_seconds,
        left_reservation_seconds,
        activeAddonIds as List<Int>,
        show_ring_action,
        ring_action_enabled,
        pricing_package_id,
        createdMillisSinceBoot,
      )
    }
    // Missing defaulted properties are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<Vehicle> = this.constructorRef
        ?: Vehicle::class.java.getDeclaredConstructor(
          Int::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Coordinates::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          MapIcons::class.java,
          Boolean::class.java,
          String::class.java,
          Boolean::class.java,
          CardLayout::class.java,
          FuelType::class.java,
          List::class.java,
          Int::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.java,
          String::class.java,
          Long::class.java,
          Int::class.javaObjectType,
          List::class.java,
          Boolean::class.java,
          Boolean::class.java,
          Int::class.javaObjectType,
          Long::class.java,
          Int::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // The arguments mirror the primary call, with mask0 and mask1 telling the constructor which
    // positions to replace by their defaults. The parameter types listed above must match
    // Vehicle's declaration order exactly, boxed where a property is nullable, followed by two
    // Ints and the marker. Otherwise getDeclaredConstructor throws NoSuchMethodException. For
    // example, a payload missing only image_url leaves bit 6 set, so mask0 is 0x004000C1.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      name,
      battery_level,
      battery_info,
      battery_mode,
      price_info,
      image_url,
      coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
      noke_mac,
      ride_info,
      nr,
      manual_unlock,
      manual_locker_code,
      reservation_minutes,
      type,
      map_icons,
      allow_pause,
      pause_info,
      is_paused,
      card_layout,
      fuel_type,
      addonIds,
      model_id ?: throw Util.missingProperty("modelId", "model_id", reader),
      dock_station_configuration_id,
      dock_station_id,
      special_price,
      decreased_price,
      increased_price,
      is_active_ride,
      park_info,
      ride_seconds,
      left_reservation_seconds,
      activeAddonIds,
      show_ring_action,
      ring_action_enabled,
      pricing_package_id,
      createdMillisSinceBoot,
      mask0,
      mask1,
      null,
    )
  }

  /**
   * Writes all 37 keys in the same order as options, each name followed by its adapter's output. A
   * null value_ is refused instead of being written.
   */
  public override fun toJson(writer: JsonWriter, value_: Vehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("battery_level")
    this.integerAdapter.toJson(writer, value_.batteryLevel)
    writer.name("battery_info")
    this.stringAdapter.toJson(writer, value_.batteryInfo)
    writer.name("battery_mode")
    this.battery_modeAdapter.toJson(writer, value_.batteryMode)
    writer.name("price_info")
    this.stringAdapter.toJson(writer, value_.priceInfo)
    writer.name("image_url")
    this.stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("coordinates")
    this.coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("noke_mac")
    this.stringAdapter.toJson(writer, value_.nokeMac)
    writer.name("ride_info")
    this.stringAdapter.toJson(writer, value_.rideInfo)
    writer.name("nr")
    this.stringAdapter.toJson(writer, value_.nr)
    writer.name("manual_unlock")
    this.booleanAdapter.toJson(writer, value_.manualUnlock)
    writer.name("manual_locker_code")
    this.stringAdapter.toJson(writer, value_.manualLockerCode)
    writer.name("reservation_minutes")
    this.integerAdapter.toJson(writer, value_.reservationMinutes)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("map_icons")
    this.map_iconsAdapter.toJson(writer, value_.mapIcons)
    writer.name("allow_pause")
    this.allowPauseAdapter.toJson(writer, value_.allowPause)
    writer.name("pause_info")
    this.stringAdapter.toJson(writer, value_.pauseInfo)
    writer.name("is_paused")
    this.allowPauseAdapter.toJson(writer, value_.isPaused)
    writer.name("card_layout")
    this.card_layoutAdapter.toJson(writer, value_.cardLayout)
    writer.name("fuel_type")
    this.fuel_typeAdapter.toJson(writer, value_.fuelType)
    // addonIds is written back under addons, the same key fromJson reads it from, so a write
    // followed by a read keeps the list.
    writer.name("addons")
    this.addonIdsAdapter.toJson(writer, value_.addonIds)
    writer.name("model_id")
    this.idAdapter.toJson(writer, value_.modelId)
    writer.name("dock_station_configuration_id")
    this.stringAdapter.toJson(writer, value_.dockStationConfigurationId)
    writer.name("dock_station_id")
    this.integerAdapter.toJson(writer, value_.dockStationId)
    writer.name("special_price")
    this.stringAdapter.toJson(writer, value_.specialPrice)
    writer.name("decreased_price")
    this.stringAdapter.toJson(writer, value_.decreasedPrice)
    writer.name("increased_price")
    this.stringAdapter.toJson(writer, value_.increasedPrice)
    writer.name("is_active_ride")
    this.allowPauseAdapter.toJson(writer, value_.isActiveRide)
    writer.name("park_info")
    this.stringAdapter.toJson(writer, value_.parkInfo)
    writer.name("ride_seconds")
    this.rideSecondsAdapter.toJson(writer, value_.rideSeconds)
    writer.name("left_reservation_seconds")
    this.integerAdapter.toJson(writer, value_.leftReservationSeconds)
    writer.name("active_addons")
    this.addonIdsAdapter.toJson(writer, value_.activeAddonIds)
    writer.name("show_ring_action")
    this.allowPauseAdapter.toJson(writer, value_.showRingAction)
    writer.name("ring_action_enabled")
    this.allowPauseAdapter.toJson(writer, value_.ringActionEnabled)
    writer.name("pricing_package_id")
    this.integerAdapter.toJson(writer, value_.pricingPackageId)
    writer.name("createdMillisSinceBoot")
    // createdMillisSinceBoot is written under its camelCase key, so fromJson's case 36 reads it
    // back.
    this.rideSecondsAdapter.toJson(writer, value_.createdMillisSinceBoot)
    writer.endObject()
  }

  /**
   * 29 is the exact length: 21 for the prefix, 7 for Vehicle and 1 for the bracket.
   */
  public override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(")
    append("Vehicle")
    append(')')
  }
}
