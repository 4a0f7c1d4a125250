package androidx.appcompat.view;

import android.content.Context;

/** Stand-in for appcompat's ContextThemeWrapper: the framework's, keeping the theme id it was made with. */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final int themeResId;

    /**
     * Unlike appcompat's class, this extends the framework ContextThemeWrapper.
     */
    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }
}
