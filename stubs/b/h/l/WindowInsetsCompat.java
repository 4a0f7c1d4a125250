package b.h.l;

import android.view.WindowInsets;

/** Stand-in for androidx's WindowInsetsCompat: wraps the framework's WindowInsets. */
public class WindowInsetsCompat {
    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** The bottom system window inset. */
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    /** The left system window inset. */
    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    /** The right system window inset. */
    public int c() {
        return insets.getSystemWindowInsetRight();
    }
}
