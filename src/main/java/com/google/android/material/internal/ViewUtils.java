/*
 * Turns system window insets into view padding that follows layout direction, and adds small view
 * helpers for elevation, layout direction, dp conversion and tint modes. The attribute overload of
 * doOnApplyWindowInsets reads three boolean style flags and builds a listener that adds the chosen
 * insets to the padding and applies it. It then hands that listener to the two-argument overload.
 * That overload records the view's padding once and gives every inset pass a fresh copy, so insets
 * never pile up across repeated passes. requestApplyInsetsWhenAttached makes sure a pass is
 * requested even before the view is attached.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.R;

public class ViewUtils {
   /**
    * Only bottom, left and right are read; the top inset is never added. The optional
    * insetsListener runs after the padding is applied, and its return value becomes the result;
    * when it is null the insets are returned unchanged.
    */
   public static void doOnApplyWindowInsets(View targetView, AttributeSet attrs, int defaultStyleAttr, int defaultStyleRes, OnApplyWindowInsetsListener insetsListener) {
      Context context = targetView.getContext();
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Insets, defaultStyleAttr, defaultStyleRes);
      boolean paddingBottom = a.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
      boolean paddingLeft = a.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
      boolean paddingRight = a.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
      // The three booleans are captured by the listener, so the TypedArray is not needed after
      // this and can be recycled at once.
      a.recycle();
      OnApplyWindowInsetsListener actualInsetsListener = new OnApplyWindowInsetsListener() {
         @Override
         public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, RelativePadding padding) {
            // padding starts from the recorded original on every pass. With an original bottom of
            // 8 and an inset of 48, each pass sets 56, never 104.
            if (paddingBottom) {
               padding.bottom += insets.getSystemWindowInsetBottom();
            }

            // In RTL, the left inset goes to the end and the right inset to the start.
            boolean rtl = isLayoutRtl(v);
            if (paddingLeft) {
               if (rtl) {
                  padding.end += insets.getSystemWindowInsetLeft();
               } else {
                  padding.start += insets.getSystemWindowInsetLeft();
               }
            }

            if (paddingRight) {
               if (rtl) {
                  padding.start += insets.getSystemWindowInsetRight();
               } else {
                  padding.end += insets.getSystemWindowInsetRight();
               }
            }

            // Applied before chaining, so the chained listener sees the view already padded and
            // gets the same padding object to adjust further.
            padding.applyToView(v);
            return insetsListener != null ? insetsListener.onApplyWindowInsets(v, insets, padding) : insets;
         }
      };
      doOnApplyWindowInsets(targetView, actualInsetsListener);
   }

   public static void doOnApplyWindowInsets(View targetView, final OnApplyWindowInsetsListener insetsListener) {
      // Recorded once at registration; later padding changes made outside the listener are not
      // part of this base.
      final RelativePadding initialPadding = new RelativePadding(ViewCompat.getPaddingStart(targetView), targetView.getPaddingTop(), ViewCompat.getPaddingEnd(targetView), targetView.getPaddingBottom());
      ViewCompat.setOnApplyWindowInsetsListener(targetView, new androidx.core.view.OnApplyWindowInsetsListener() {
         @Override
         public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            // A new copy per pass keeps the recorded padding untouched when listeners add to it.
            return insetsListener.onApplyWindowInsets(v, insets, new RelativePadding(initialPadding));
         }
      });
      requestApplyInsetsWhenAttached(targetView);
   }

   public static float dpToPx(Context context, int dp) {
      // 8 dp on a density-2.0 display gives 16.0 px.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
   }

   /**
    * Adds the elevation of each View ancestor, stopping at the first parent that is not a View or
    * is null. The start view's own elevation is excluded; parents at 2 and 4 give 6.
    */
   public static float getParentAbsoluteElevation(View viewStartPoint) {
      float elevation = 0.0F;

      ViewParent parent;
      for(parent = viewStartPoint.getParent(); parent instanceof View; parent = parent.getParent()) {
         View parentView = (View)parent;
         elevation += ViewCompat.getElevation(parentView);
      }

      return elevation;
   }

   public static boolean isLayoutRtl(View view) {
      return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
   }

   /**
    * Any value not listed, 0 included, returns defaultMode.
    */
   public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
      switch(value) {
      case 3:
         return PorterDuff.Mode.SRC_OVER;
      case 5:
         return PorterDuff.Mode.SRC_IN;
      case 9:
         return PorterDuff.Mode.SRC_ATOP;
      case 14:
         return PorterDuff.Mode.MULTIPLY;
      case 15:
         return PorterDuff.Mode.SCREEN;
      case 16:
         return PorterDuff.Mode.ADD;
      default:
         return defaultMode;
      }
   }

   public static void requestApplyInsetsWhenAttached(final View view) {
      if (ViewCompat.isAttachedToWindow(view)) {
         ViewCompat.requestApplyInsets(view);
      } else {
         view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
               // Removes itself first so the request fires only on the first attach, not on later
               // reattachments.
               v.removeOnAttachStateChangeListener(this);
               ViewCompat.requestApplyInsets(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
         });
      }
   }

   public interface OnApplyWindowInsetsListener {
      WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
   }

   /**
    * Uses start and end instead of left and right so it follows layout direction; the fields are
    * public and are changed in place by the listeners.
    */
   public static class RelativePadding {
      public int bottom;
      public int start;
      public int end;
      public int top;

      public RelativePadding(int start, int top, int end, int bottom) {
         this.start = start;
         this.top = top;
         this.end = end;
         this.bottom = bottom;
      }

      /**
       * Used to give each inset pass its own object to change.
       */
      public RelativePadding(RelativePadding other) {
         this.start = other.start;
         this.top = other.top;
         this.end = other.end;
         this.bottom = other.bottom;
      }

      public void applyToView(View view) {
         ViewCompat.setPaddingRelative(view, this.start, this.top, this.end, this.bottom);
      }
   }
}
