// Stand-in for the Stripe theme holder that the BACS mandate keeps (bacsTheme; none is set).
package app.daltetec

class RideEntryViewModel
