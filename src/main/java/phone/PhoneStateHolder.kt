package phone

import sms.SmsBroadcastReceiver

/** The phone confirmation screen's SMS receiver ([SmsBroadcastReceiver]), as the view-model factory makes it. */
class PhoneStateHolder : SmsBroadcastReceiver()

/** The screen's SMS receiver, as the phone confirmation view model names it. */
typealias PhoneRepository = PhoneStateHolder
