package tracking

/** The app's backend client as the ride details screen holds it: data.ApiClient is one. */
interface TrackingHelper
