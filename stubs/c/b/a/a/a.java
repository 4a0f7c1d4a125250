package c.b.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Stand-in for the EasyPrefs library's Prefs: keeps the SharedPreferences that its builder opens. */
public final class a {
    private static SharedPreferences preferences;

    /** The builder. */
    public static final class a_2 {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        /** The context. */
        public a_2 b(Context context) {
            this.context = context;
            return this;
        }

        /** The mode. */
        public a_2 c(int mode) {
            this.mode = mode;
            return this;
        }

        /** The preferences' name. */
        public a_2 d(String name) {
            this.name = name;
            return this;
        }

        /** Whether to use the default preferences. */
        public a_2 e(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /** Opens the preferences and keeps them for the process. */
        public void a() {
            preferences = useDefault
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, mode);
        }
    }
}
