package b.a.o;

import android.content.Context;

/** Stand-in for appcompat's ContextThemeWrapper: the framework's, keeping the theme id it was made with. */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final int themeResId;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    /** The theme id this wrapper was made with. */
    public int b() {
        return themeResId;
    }
}
