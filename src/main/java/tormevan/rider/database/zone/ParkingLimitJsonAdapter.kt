package tormevan.rider.database.zone

import F4.e_2
import Ub.B_2
import Ub.l
import Ub.p_2
import Ub.s_2

class ParkingLimitJsonAdapter(
    moshi: B_2,
) : l<ParkingLimit>() {

    /**
     * The read loop's branch numbers are positions in this list, so reordering the names breaks
     * the mapping.
     */
    private val options: e_2 = e_2.s("vehicle_type", "spots")

    private val vehicleTypeAdapter: l<String> = moshi.c(String::class.java, emptySet(), "vehicleType")
    private val spotsAdapter: l<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(), "spots")

    override fun a(reader: p_2): ParkingLimit {
        reader.f()

        var vehicleType: String? = null
        var spots: Int? = null

        while (reader.p()) {

            // -1 means the name is not in options. The unknown name and its value are both skipped
            // so that the reader stays aligned.
            when (reader.S(options)) {
                -1 -> {
                    reader.f0()
                    reader.h0()
                    continue
                }

                0 -> {
                    vehicleType = vehicleTypeAdapter.a(reader)
                    // An explicit JSON null is rejected here, because both fields are non-null.
                    if (vehicleType == null) {
                        throw Wb.e_2.j("vehicleType", "vehicle_type", reader)
                    }
                }

                1 -> {
                    spots = spotsAdapter.a(reader)
                    if (spots == null) {
                        throw Wb.e_2.j("spots", "spots", reader)
                    }
                }
            }
        }

        reader.j()
        // A key that never appeared is reported after the object closes, separately from an
        // explicit null.
        if (vehicleType == null) {
            throw Wb.e_2.e("vehicleType", "vehicle_type", reader)
        }
        if (spots == null) {
            throw Wb.e_2.e("spots", "spots", reader)
        }
        return ParkingLimit(
            vehicleType = vehicleType,
            spots = spots,
        )
    }

    /**
     * Nulls are refused rather than written. Callers that need nullable output wrap the adapter as
     * the message says.
     */
    override fun f(writer: s_2, value: ParkingLimit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.m("vehicle_type")
        vehicleTypeAdapter.f(writer, value.vehicleType)
        writer.m("spots")
        spotsAdapter.f(writer, value.spots)
        writer.g()
    }

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(ParkingLimit)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ParkingLimit").append(')')
    }
}
