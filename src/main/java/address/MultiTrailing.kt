/*
 * Field icon holding two lists of possibly-null icons, one static and one animated.
 */
package address

data class MultiTrailing(
    val staticIcons: List<FieldIcon?>,
    val animatedIcons: List<FieldIcon?>
) : FieldIcon()
