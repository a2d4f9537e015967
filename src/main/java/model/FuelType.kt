package model

/**
 * A vehicle's "fuel_type" value. DEFAULT is what a vehicle gets when the key is absent.
 */
enum class FuelType {
    DEFAULT
}
