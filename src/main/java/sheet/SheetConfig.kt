package sheet

/** What a subscriptions bottom sheet is opened with (SubscriptionScreens.SubscriptionBottomSheetContent); no file says more of it. */
class SheetConfig
