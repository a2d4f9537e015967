// Stand-in for the ID-verification SDK's result of a closed screen (a service's own model).
package com.ixrevan.sns.core.common

sealed class CloseResult {
  /** The screen closed without a passed check. */
  class Failed : CloseResult()
}
