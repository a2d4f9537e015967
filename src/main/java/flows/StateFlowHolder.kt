package flows

/** A view model's state holder (messages.MessageAction), as the screens' actions read it. */
typealias StateFlowHolder = messages.MessageAction<*>
