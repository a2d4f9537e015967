package sms

/** The phone confirmation screen's SMS receiver (phone.PhoneStateHolder), as its effects name it. */
typealias SmsBroadcastReceiver = phone.PhoneStateHolder
