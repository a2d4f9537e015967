package app.text

/** A card security code field's settings: its most digits. */
class TextFieldConfig(val maxLength: Int = 4)
