// Stand-in for Intercom's help center article step that shows the article's content in its binding (a); Intercom is not served, and the stand-in shows nothing.
package io.intercom.android.sdk.helpcenter.articles;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;

public final class ArticleFragment$renderContent$1$2 {
    public static void a(IntercomFragmentHelpCenterArticleBinding binding, ArticleFragment$renderContent$1$2 step) {
    }
}
