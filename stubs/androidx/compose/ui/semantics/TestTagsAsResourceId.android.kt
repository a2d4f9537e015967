// Stand-in for Compose UI's Android-only testTagsAsResourceId: a semantics property that says test tags stand for resource ids.
package androidx.compose.ui.semantics

private val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")

var SemanticsPropertyReceiver.testTagsAsResourceId by TestTagsAsResourceId
