package app.mode

/** Which fields a settings card shows: the first one alone, or all of them once it is filled. */
enum class CardMode { Primary, All }
