// Kept name for the boxed TextAlign as the car list's labels name it.
package textstyle

typealias AlignmentValue = TextAlignValue
