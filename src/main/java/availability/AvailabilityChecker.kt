package availability

/** Whether the last item checked could be chosen: not skipped and enabled. */
class AvailabilityChecker {
    @JvmField var available: Boolean = false
}
