package b.h.l;

import android.view.View;

/** Stand-in for androidx's ViewCompat: delegates to the framework's View. */
public class ViewCompat {
    /** End padding. */
    public static int A(View view) {
        return view.getPaddingEnd();
    }

    /** Start padding. */
    public static int B(View view) {
        return view.getPaddingStart();
    }

    /** Elevation. */
    public static float r(View view) {
        return view.getElevation();
    }

    /** Layout direction. */
    public static int w(View view) {
        return view.getLayoutDirection();
    }

    /** Whether the view is attached to a window. */
    public static boolean L(View view) {
        return view.isAttachedToWindow();
    }

    /** Requests a new dispatch of window insets. */
    public static void d0(View view) {
        view.requestApplyInsets();
    }

    /** Sets relative padding. */
    public static void r0(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
