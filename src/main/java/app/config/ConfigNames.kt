package app.config

/** The holder that the payment screens open payment pages with, under the name the screens give it. */
typealias TaxiModuleConfig = app.core.TaggedHolder
