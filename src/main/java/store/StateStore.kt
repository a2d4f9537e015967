package store

/** The backend client under the name the join-fleet screen gives it. */
typealias StateStore = data.ApiClient
