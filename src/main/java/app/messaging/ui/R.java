package app.messaging.ui;

/**
 * The app's resources (tormevan.app.R) that the message list's cells name under this package.
 */
final class R {
    private R() {
    }

    static final class menu {
        static final int zui_popup_menu_message_option = tormevan.app.R.menu.zui_popup_menu_message_option;

        private menu() {
        }
    }

    static final class drawable {
        static final int zui_default_avatar_icon = tormevan.app.R.drawable.zui_default_avatar_icon;
        static final int zui_background_end_user_cell = tormevan.app.R.drawable.zui_background_end_user_cell;
        static final int zui_background_end_user_cell_error = tormevan.app.R.drawable.zui_background_end_user_cell_error;
        static final int zui_background_agent_cell = tormevan.app.R.drawable.zui_background_agent_cell;

        private drawable() {
        }
    }

    static final class string {
        static final int zui_snackbar_no_apk_available = tormevan.app.R.string.zui_snackbar_no_apk_available;
        static final int zui_message_status_error = tormevan.app.R.string.zui_message_status_error;
        static final int zui_message_status_not_sent = tormevan.app.R.string.zui_message_status_not_sent;
        static final int zui_message_status_not_sent_invalid_type = tormevan.app.R.string.zui_message_status_not_sent_invalid_type;
        static final int zui_message_status_not_sent_exceed_max_size = tormevan.app.R.string.zui_message_status_not_sent_exceed_max_size;
        static final int zui_message_status_not_sent_exceed_max_size_limited = tormevan.app.R.string.zui_message_status_not_sent_exceed_max_size_limited;

        private string() {
        }
    }

    static final class attr {
        static final int messagingBackgroundColorPrimary = tormevan.app.R.attr.messagingBackgroundColorPrimary;

        private attr() {
        }
    }

    static final class color {
        static final int zui_end_user_bubble_background = tormevan.app.R.color.zui_end_user_bubble_background;

        private color() {
        }
    }
}
