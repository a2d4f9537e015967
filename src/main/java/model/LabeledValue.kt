package model

/** A value with the label it is shown under. */
class LabeledValue(@JvmField val label: String, @JvmField val value: String)
