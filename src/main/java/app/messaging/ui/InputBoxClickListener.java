/*
 * Routes clicks on an InputBox by kind. Kind 0 focuses the text field and toggles the soft
 * keyboard, kind 1 forwards to the box's g listener, and any other kind submits. Submitting sends
 * the trimmed text as an event and hands queued attachment URIs to a background task. It then
 * dismisses the attachment dialog, resets the attachments indicator, clears the field and notifies
 * every listener in h.
 */
package app.messaging.ui;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import attachments.AttachmentCallback;
import attachments.AttachmentDialog;
import attachments.AttachmentItem;
import attachments.AttachmentManager;
import conversation.PendingAttachments;
import conversation.TextSubmittedEvent;
import shared.Snapshots;
import storage.FileStorage;
import tasks.ResolveUrisTask;
import textutil.TextChecks;
import viewutils.ThemeColors;

import java.util.ArrayList;
import java.util.Iterator;

import zendesk.classic.messaging.ui.AttachmentsIndicator;
import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxClickListener implements View.OnClickListener {

    public final int kind;
    public final InputBox inputBox;

    public InputBoxClickListener(InputBox inputBox, int i) {
        this.kind = i;
        this.inputBox = inputBox;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InputBox inputBox = this.inputBox;
                // Focus comes first, so the keyboard toggled below is tied to this field.
                inputBox.b.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) inputBox.getContext().getSystemService("input_method");
                // getSystemService can return null; in that case only the focus changes.
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(2, 1);
                    break;
                }
                break;
            case 1:
                View.OnClickListener onClickListener = this.inputBox.g;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    break;
                }
                break;
            default:
                InputBox inputBox2 = this.inputBox;
                ValueFactory valueFactory = inputBox2.e;
                // Without e, nothing is sent or cleared, but the h listeners below still run.
                if (valueFactory != null) {
                    // Whitespace-only input trims to empty and sends no text event, yet queued
                    // attachments are still sent and the field is still cleared.
                    String trim = inputBox2.b.getText().toString().trim();
                    InputSubmitHandler submitHandler = (InputSubmitHandler) valueFactory;
                    if (TextChecks.hasText(trim)) {
                        TextSubmittedEvent event = new TextSubmittedEvent(trim, Snapshots.copyOf(submitHandler.inputState.values));
                        submitHandler.eventListener.onEvent(event);
                    }
                    ArrayList arrayList = new ArrayList();
                    PendingAttachments pendingAttachments = submitHandler.pendingAttachments;
                    pendingAttachments.getClass();
                    // Iterates over a new ArrayList built from items, so the list can be cleared
                    // below without touching this loop's source.
                    Iterator it = new ArrayList(pendingAttachments.items).iterator();
                    while (it.hasNext()) {
                        arrayList.add(((AttachmentItem) it.next()).uri);
                    }
                    if (!arrayList.isEmpty()) {
                        AttachmentManager attachmentManager = submitHandler.attachmentManager;
                        attachmentManager.getClass();
                        int size = arrayList.size();
                        AttachmentCallback attachmentCallback = submitHandler.attachmentCallback;
                        if (size > 0) {
                            FileStorage storage = attachmentManager.storage;
                            // URIs are resolved on AsyncTask's shared thread pool, and the results
                            // go to the handler's attachment callback; the storage folder name is
                            // fixed.
                            AsyncTask task = new ResolveUrisTask(attachmentManager.context, storage, attachmentCallback, "zendesk/messaging");
                            Uri[] uriArr = (Uri[]) arrayList.toArray(new Uri[arrayList.size()]);
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uriArr);
                        } else {
                            attachmentCallback.onResult(new ArrayList(0));
                        }
                        // Queued attachments are cleared right after the task starts, so a second
                        // submit does not resend them.
                        pendingAttachments.items.clear();
                    }
                    AttachmentDialog attachmentDialog = submitHandler.attachmentHost.attachmentDialog;
                    if (attachmentDialog != null && attachmentDialog != null) {
                        attachmentDialog.dismiss();
                    }
                    AttachmentsIndicator attachmentsIndicator = inputBox2.c;
                    // The indicator goes back to the no-attachments look: counter hidden, count 0,
                    // border hidden and icon re-tinted.
                    attachmentsIndicator.setCounterVisible(false);
                    attachmentsIndicator.setAttachmentsCount(0);
                    attachmentsIndicator.setBottomBorderVisible(false);
                    ThemeColors.applyTint(attachmentsIndicator.e, attachmentsIndicator.a.getDrawable(), attachmentsIndicator.a);
                    inputBox2.b.setText((CharSequence) null);
                }
                // These listeners run on every submit click, whether or not e was set.
                Iterator it2 = inputBox2.h.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else {
                        ((View.OnClickListener) it2.next()).onClick(view);
                    }
                }
                break;
        }
    }
}
