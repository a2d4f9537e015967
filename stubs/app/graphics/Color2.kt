// Kept name for the boxed Compose colour (graphics.Color2), as the address sections tint their images with it.
package app.graphics

typealias Color2 = graphics.Color2
