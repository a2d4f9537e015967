// Stand-in for Zendesk's (Belvedere's) attachment picker dialog.
package attachments;

public interface AttachmentDialog {
    void dismiss();
}
