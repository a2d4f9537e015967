package tormevan.messaging

/** How a notification's open is attributed: directly, indirectly, not at all, or with attribution off. */
enum class Attribution {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED,
}
