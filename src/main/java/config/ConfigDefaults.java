package config;

import d7.u_2;

public abstract class ConfigDefaults {
    public static final u_2 instance;

    static {
        // Created once at class load and shared through instance.
        u_2 value = new u_2(0);
        instance = value;
    }

    /** The same default, under the name the message list's provider reads. */
    public static final u_2 value = instance;
}
