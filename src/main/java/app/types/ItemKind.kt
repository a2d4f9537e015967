package app.types

/** The address fields that a checkout form can hide or leave optional; they travel by name. */
enum class ItemKind { Line1, Line2, City, PostalCode, State, Phone }
