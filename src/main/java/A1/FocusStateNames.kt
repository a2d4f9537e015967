package A1

/** The payment sheet host's line, under the name that the payment jobs give it. */
typealias m_2 = focus.FocusState
