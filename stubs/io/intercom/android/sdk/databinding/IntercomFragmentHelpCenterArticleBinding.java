// Stand-in for Intercom's help center article view binding; Intercom is not served.
package io.intercom.android.sdk.databinding;

public final class IntercomFragmentHelpCenterArticleBinding {
}
