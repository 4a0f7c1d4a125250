/*
 * Checks Material helpers under Robolectric: MaterialThemeOverlay.wrap, padding grown by system
 * window insets, the insets request on attach, and the dp, elevation and tint-mode helpers of
 * ViewUtils. Theme outcomes are told apart by the colorBackground each theme resolves to.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MaterialHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves colorBackground through the theme with references followed, so value.data holds the
     * final color that separates a dark result from a light one.
     */
    private static int background(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    @Test
    public void wrapsTheContextInTheOverlayWithTheViewsThemeOnTop() {
        String dark = "@android:style/ThemeOverlay.Material.Dark";
        String light = "@android:style/ThemeOverlay.Material.Light";
        int darkBackground = background(new ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dark));
        int lightBackground = background(new ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Light));

        AttributeSet overlay = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, dark).build();
        Context wrapped = MaterialThemeOverlay.wrap(context, overlay, 0, 0);
        assertEquals(darkBackground, background(wrapped));
        // Wrapping a context that already carries this overlay gives the same instance back
        // instead of stacking a second wrapper.
        assertSame(wrapped, MaterialThemeOverlay.wrap(wrapped, overlay, 0, 0));
        // Without the overlay attribute the original context comes back unwrapped.
        assertSame(context, MaterialThemeOverlay.wrap(context, Robolectric.buildAttributeSet().build(), 0, 0));

        AttributeSet withAppTheme = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, dark)
                .addAttribute(R.attr.theme, light).build();
        // A theme attribute on the view goes on top of the overlay, so light beats the dark
        // overlay.
        assertEquals(lightBackground, background(MaterialThemeOverlay.wrap(context, withAppTheme, 0, 0)));
        AttributeSet withBothThemes = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, light)
                .addAttribute(R.attr.theme, light).addAttribute(android.R.attr.theme, dark).build();
        // With both theme attributes set, android:theme (dark) wins over the other one (light).
        assertEquals(darkBackground, background(MaterialThemeOverlay.wrap(context, withBothThemes, 0, 0)));
    }

    @Test
    public void addsTheSystemWindowInsetsToThePaddingOnEveryDispatch() {
        View view = new View(context);
        // Start 1, top 2, end 3, bottom 4; only bottom, left and right are asked to take insets.
        view.setPaddingRelative(1, 2, 3, 4);
        AttributeSet sides = Robolectric.buildAttributeSet().addAttribute(R.attr.paddingBottomSystemWindowInsets, "true")
                .addAttribute(R.attr.paddingLeftSystemWindowInsets, "true")
                .addAttribute(R.attr.paddingRightSystemWindowInsets, "true").build();
        List<Integer> seenBottom = new ArrayList<>();
        ViewUtils.doOnApplyWindowInsets(view, sides, 0, 0, (v, insets, padding) -> {
            seenBottom.add(v.getPaddingBottom());
            return insets;
        });
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        view.dispatchApplyWindowInsets(insets);
        // Each dispatch adds the insets to the initial padding, not the previous result: start
        // 1+10=11, end 3+30=33, bottom 4+40=44, and top stays 2 as it was not requested.
        view.dispatchApplyWindowInsets(insets);
        assertEquals(List.of(11, 2, 33, 44), List.of(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()));
        // The callback saw 44 both times, so the padding is already set when it runs.
        assertEquals(List.of(44, 44), seenBottom);

        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        view.dispatchApplyWindowInsets(insets);
        // In RTL start is the right side: 1+30=31, and end takes the left inset, 3+10=13.
        assertEquals(List.of(31, 13), List.of(view.getPaddingStart(), view.getPaddingEnd()));
    }

    @Test
    public void requestsInsetsNowWhenAttachedElseOnFirstAttach() {
        // A one-element array lets the anonymous subclass count calls.
        int[] requests = {0};
        View view = new View(context) {
            @Override
            public void requestApplyInsets() {
                requests[0]++;
            }
        };
        ViewUtils.requestApplyInsetsWhenAttached(view);
        // A detached view gets no request yet.
        assertEquals(0, requests[0]);
        ViewGroup content = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        content.addView(view);
        content.removeView(view);
        content.addView(view);
        // Only the first attach requests insets; the detach and reattach after it add none.
        assertEquals(1, requests[0]);
        ViewUtils.requestApplyInsetsWhenAttached(view);
        // On an attached view the request is made at once.
        assertEquals(2, requests[0]);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void convertsDpSumsAncestorsElevationAndMapsTintModes() {
        // The xhdpi qualifier gives density 2, so 8 dp is 16 px.
        assertEquals(16f, ViewUtils.dpToPx(context, 8), 0f);

        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View view = new View(context);
        outer.setElevation(2);
        inner.setElevation(3);
        view.setElevation(100);
        outer.addView(inner);
        inner.addView(view);
        // Sums the ancestors' elevations, 2 + 3 = 5, leaving out the view's own 100.
        assertEquals(5f, ViewUtils.getParentAbsoluteElevation(view), 0f);

        int[] values = {3, 5, 9, 14, 15, 16, 7};
        PorterDuff.Mode[] modes = {PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.SRC_ATOP,
                PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.ADD, PorterDuff.Mode.DST};
        for (int i = 0; i < values.length; i++) {
            // Each value is paired with the mode the test expects; the last pair expects DST, the
            // same mode passed as default.
            assertEquals(modes[i], ViewUtils.parseTintMode(values[i], PorterDuff.Mode.DST));
        }
    }
}
