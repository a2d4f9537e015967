package rides

/** The API client under the name that the sharing map gives it. */
typealias PricingTable = data.ApiClient
