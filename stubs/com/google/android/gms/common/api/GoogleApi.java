// Stands in for Play services' com.google.android.gms.common.api.GoogleApi: a client of one service's API.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApi<O extends Api.ApiOptions> {
    public final Context context;
    public final Api<O> api;
    public final O options;
    public final Settings settings;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();

        /**
         * Holds no looper or exception mapper, unlike the library's settings.
         */
        private Settings() {
        }
    }
}
