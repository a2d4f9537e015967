/*
 * Static helpers that style and wire a message cell from its ChatItem. The bubble background,
 * click listener and status text all branch on whether delivery failed, with isFailed as the
 * shared test. Attachments are opened, or given an app icon, through Android intents, and
 * formatSize turns byte counts into text for the size-limit error.
 */
package app.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import attachments.AttachmentItem;
import attachments.AttachmentManager;
import conversation.DeliveryStatus;
import conversation.ErrorDetails;
import conversation.ErrorType;
import drawables.DrawableLoader;
import logging.Logger;
import notices.Banner;
import textutil.MimeTypeLookup;
import viewutils.CollectionChecks;
import viewutils.FileNames;
import viewutils.ThemeColors;

import java.util.List;

public abstract class MessageCellHelper {
    /**
     * Shared provider with kind 0, whose get returns a new RideEntryStopAction on each call.
     */
    public static final DependencyProvider factory = new DependencyProvider(0);

    public static boolean isFailed(ChatItem chatItem) {
        return chatItem.status == DeliveryStatus.FAILED || chatItem.status == DeliveryStatus.FAILED_NO_RETRY;
    }

    public static void openAttachment(View view, String str) {
        Context context = view.getContext();
        Uri parse = Uri.parse(str);
        String mimeType = MimeTypeLookup.fromExtension(FileNames.extensionOf(str));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(parse, mimeType);
        // Images launch with data and type set, without checking that an app can handle the
        // intent.
        if (mimeType.startsWith("image")) {
            if (Build.VERSION.SDK_INT == 21) {
                // setData clears the type set above, so on API 21 image intents carry no MIME
                // type.
                intent.setData(parse);
            }
            context.startActivity(intent);
            return;
        }
        // For other files, setData drops the MIME type, so only the URI is used to find an app. If
        // no app resolves, a log line and a banner take the place of the launch.
        intent.setData(parse);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Logger.log("Unable to open attachment. No app found that can receive the implicit intent");
            int[] styleAttrs = Banner.styleAttrs;
            Banner.make(view, view.getResources().getText(R.string.zui_snackbar_no_apk_available), -1).show();
        }
    }

    public static void setBubbleBackground(ChatItem chatItem, View view) {
        // Failure takes precedence over the item type.
        if (isFailed(chatItem)) {
            view.setBackgroundResource(R.drawable.zui_background_end_user_cell_error);
            return;
        }
        if (chatItem instanceof ChatItemWithDetails) {
            view.setBackgroundResource(R.drawable.zui_background_agent_cell);
            return;
        }
        // Items that are not ChatItemWithDetails get the end-user bubble, tinted with the theme's
        // primary messaging background or, if that is not set, a fixed colour.
        Drawable background = DrawableLoader.load(view.getContext(), R.drawable.zui_background_end_user_cell);
        if (background != null) {
            background.setColorFilter(new PorterDuffColorFilter(ThemeColors.resolve(view.getContext(), R.attr.messagingBackgroundColorPrimary, R.color.zui_end_user_bubble_background), PorterDuff.Mode.SRC_ATOP));
            view.setBackground(background);
            return;
        }
        Logger.log("Failed to set background, resource R.drawable.zui_background_end_user_cell could not be found");
    }

    public static void setActionListener(ChatItem chatItem, View view) {
        if (chatItem instanceof ChatItemWithText) {
            ChatItemWithText chatItemWithText = (ChatItemWithText) chatItem;
            if (isFailed(chatItemWithText)) {
                // Text items get a listener only when they failed; otherwise the view's current
                // listener is left unchanged.
                view.setOnClickListener(new RentalInfo(4, chatItemWithText));
                return;
            }
            return;
        }
        if (chatItem instanceof ChatItemWithDetails) {
            ChatItemWithDetails chatItemWithDetails = (ChatItemWithDetails) chatItem;
            // Detailed items branch on the status ordinal. Ordinal 1 opens the attachment, 2 runs
            // the message action, 0 and 3 clear any listener, and other ordinals leave the view
            // untouched.
            int ordinal = chatItemWithDetails.status.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    view.setOnClickListener(new CellClickListener(chatItemWithDetails, 1));
                    return;
                }
                if (ordinal == 2) {
                    view.setOnClickListener(new CellClickListener(chatItemWithDetails, 0));
                    return;
                }
                if (ordinal != 3) {
                    return;
                }
            }
            view.setOnClickListener(null);
        }
    }

    public static void setStatusText(ChatItem chatItem, TextView textView, Context context) {
        String string;
        if (!isFailed(chatItem)) {
            // Items that did not fail hide the status line, so the rest of the method applies only
            // to failed items.
            textView.setVisibility(8);
            return;
        }
        textView.setVisibility(0);
        if (chatItem instanceof ChatItemWithDetails) {
            ChatItemWithDetails chatItemWithDetails = (ChatItemWithDetails) chatItem;
            // FAILED shows the generic error. The other failed status shows not-sent text refined
            // by errorType ordinal: 0 with details gives the size limit with the formatted size, 1
            // gives exceeded size, 2 gives invalid type, and anything else gives plain not-sent.
            if (chatItemWithDetails.status == DeliveryStatus.FAILED) {
                string = context.getString(R.string.zui_message_status_error);
            } else {
                string = context.getString(R.string.zui_message_status_not_sent);
                ErrorType errorType = chatItemWithDetails.errorType;
                if (errorType != null) {
                    int ordinal = errorType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                string = context.getString(R.string.zui_message_status_not_sent_invalid_type);
                            }
                        } else {
                            string = context.getString(R.string.zui_message_status_not_sent_exceed_max_size);
                        }
                    } else {
                        ErrorDetails errorDetails = chatItemWithDetails.errorDetails;
                        if (errorDetails != null) {
                            string = context.getString(R.string.zui_message_status_not_sent_exceed_max_size_limited, formatSize(errorDetails.size, context));
                        }
                    }
                }
            }
            textView.setText(string);
            return;
        }
        // Failed items without details, such as text items, always show the generic error.
        textView.setText(context.getString(R.string.zui_message_status_error));
    }

    public static String formatSize(long j, Context context) {
        // From API 26 the formatter uses 1000-based units, so the byte count is rescaled
        if (Build.VERSION.SDK_INT >= 26) {
            // For example, 1,048,576 bytes becomes 1,000,000, which the formatter shows as one
            // megabyte, matching the 1024-based size. The product stays within a long only for
            // sizes below about 9.2 × 10^12 bytes.
            j = (j * 1000000) / 1024 / 1024;
        }
        return Formatter.formatFileSize(context, j);
    }

    public static Drawable loadAppIcon(Context context, String str, Drawable drawable) {
        PackageManager packageManager = context.getPackageManager();
        // Returns null when the attachment store has no entry for this key, before any intent
        // lookup.
        AttachmentItem attachment = AttachmentManager.get(context).find(str);
        if (attachment == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(attachment.uri);
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
        if (CollectionChecks.isEmpty(queryIntentActivities)) {
            // When no activity matches, the caller's fallback drawable is returned.
            return drawable;
        }
        ResolveInfo resolveInfo = queryIntentActivities.get(0);
        Drawable loadIcon = resolveInfo != null ? resolveInfo.loadIcon(context.getPackageManager()) : null;
        // Uses the icon of the first resolved activity, or the system default app icon if it has
        // none.
        return loadIcon == null ? DrawableLoader.load(context, android.R.drawable.sym_def_app_icon) : loadIcon;
    }
}
