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

        private drawable() {
        }
    }
}
