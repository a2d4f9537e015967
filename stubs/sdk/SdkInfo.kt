// Stand-in for what the payment sheet knows of the payment SDK's flow: the label of its primary button.
package sdk

import labels.LabeledParcelable

interface SdkInfo {
  fun label(): LabeledParcelable
}
