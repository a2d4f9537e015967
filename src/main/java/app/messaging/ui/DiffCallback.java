/*
 * Supplies the two comparisons, a and b, that its c_2 parent asks for, choosing the rules by kind.
 * Kind 0 compares DiffItem values, and any other kind compares ConversationItem values with
 * equals.
 */
package app.messaging.ui;

import androidx.recyclerview.widget.c_2;

import conversation.ConversationItem;

public final class DiffCallback extends c_2 {
    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    @Override // androidx.recyclerview.widget.c_2
    public final boolean a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DiffItem diffItem = (DiffItem) obj;
                DiffItem diffItem2 = (DiffItem) obj2;
                // a requires both the id and the data to match.
                return diffItem.id.equals(diffItem2.id) && diffItem2.data.equals(diffItem.data);
            default:
                return ((ConversationItem) obj).equals((ConversationItem) obj2);
        }
    }

    @Override // androidx.recyclerview.widget.c_2
    public final boolean b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DiffItem diffItem = (DiffItem) obj;
                DiffItem diffItem2 = (DiffItem) obj2;
                // b matches on id alone, but an item whose id is ItemIds.excludedId never matches
                // anything, not even itself.
                return !diffItem.id.equals(ItemIds.excludedId) && diffItem.id.equals(diffItem2.id);
            default:
                return ((ConversationItem) obj).equals((ConversationItem) obj2);
        }
    }
}
