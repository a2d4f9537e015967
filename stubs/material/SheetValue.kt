// Keeps the name that the app's bottom sheet gives Material's BottomSheetValue (collapsed or expanded).
package material

enum class SheetValue {
    Collapsed,
    Expanded,
}
