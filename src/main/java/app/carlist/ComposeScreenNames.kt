package app.carlist

import app.promo.PromoIndexSink
import tormevan.rider.data.vehicle.Vehicle

/** The code of a promo row; the index sink carries none. */
val PromoIndexSink.code: String? get() = null

/** The vehicle's model, by its id. */
val Vehicle.model: Int get() = modelId
