// Stand-in for the ID-verification SDK's feature flags (a service's settings): no flag is set here.
package com.ixrevan.sns.core.common

class FeatureFlags {
  /** The flag's value, null when the service set none. */
  fun readFlag(): Boolean? = null
}
