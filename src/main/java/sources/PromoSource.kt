package sources

/** What the preconditions screen is shown for. */
interface PromoSource
