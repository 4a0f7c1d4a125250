package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.R;

/**
 * Helpers for applying system window insets as view padding, converting units, and mapping integer
 * blend-mode values.
 */
public class j {
   public static void a(View targetView, AttributeSet attrs, int defaultStyleAttr, int defaultStyleRes, j.d insetsListener) {
      Context context = targetView.getContext();
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Insets, defaultStyleAttr, defaultStyleRes);
      boolean paddingBottom = a.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
      boolean paddingLeft = a.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
      boolean paddingRight = a.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
      a.recycle();
      // Adds the bottom inset to the bottom padding and maps left/right insets onto start/end
      // padding, swapping sides in RTL layouts.
      j.d actualInsetsListener = new j.d() {
         @Override
         public WindowInsetsCompat a(View v, WindowInsetsCompat insets, j.e padding) {
            if (paddingBottom) {
               padding.d += insets.getSystemWindowInsetBottom();
            }

            // In RTL, "left" lands in the c slot and "right" in the a slot, so a and c hold start
            // and end rather than fixed sides.
            boolean rtl = j.e(v);
            if (paddingLeft) {
               if (rtl) {
                  padding.c += insets.getSystemWindowInsetLeft();
               } else {
                  padding.a += insets.getSystemWindowInsetLeft();
               }
            }

            if (paddingRight) {
               if (rtl) {
                  padding.a += insets.getSystemWindowInsetRight();
               } else {
                  padding.c += insets.getSystemWindowInsetRight();
               }
            }

            // Padding is applied before the optional delegate runs, so the delegate sees and may
            // further change the padded view.
            padding.a(v);
            return insetsListener != null ? insetsListener.a(v, insets, padding) : insets;
         }
      };
      b(targetView, actualInsetsListener);
   }

   public static void b(View targetView, final j.d insetsListener) {
      // Start and end padding are captured once here; each inset pass starts from a fresh copy, so
      // insets never pile up across repeated dispatches.
      final j.e initialPadding = new j.e(ViewCompat.getPaddingStart(targetView), targetView.getPaddingTop(), ViewCompat.getPaddingEnd(targetView), targetView.getPaddingBottom());
      ViewCompat.setOnApplyWindowInsetsListener(targetView, new OnApplyWindowInsetsListener() {
         @Override
         public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            return insetsListener.a(v, insets, new j.e(initialPadding));
         }
      });
      // Requests an inset pass now or on attach, so the listener runs at least once.
      g(targetView);
   }

   public static float c(Context context, int dp) {
      // Unit 1 is dip, so 8 dp on a density-2.0 display gives 16.0 px.
      return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
   }

   /**
    * Sums the elevation of every View ancestor, excluding the starting view itself; the walk stops
    * at the first parent that is not a View.
    */
   public static float d(View viewStartPoint) {
      float elevation = 0.0F;

      ViewParent parent;
      for(parent = viewStartPoint.getParent(); parent instanceof View; parent = parent.getParent()) {
         View parentView = (View)parent;
         elevation += ViewCompat.getElevation(parentView);
      }

      return elevation;
   }

   public static boolean e(View view) {
      return ViewCompat.getLayoutDirection(view) == 1;
   }

   /**
    * Maps an integer mode value to a PorterDuff mode; any unlisted value, including negatives,
    * returns defaultMode.
    */
   public static PorterDuff.Mode f(int value, PorterDuff.Mode defaultMode) {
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

   public static void g(final View view) {
      // Requesting insets before attach would have no effect, so the request is deferred until the
      // view is attached.
      if (ViewCompat.isAttachedToWindow(view)) {
         ViewCompat.requestApplyInsets(view);
      } else {
         view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
               // The listener removes itself so the request fires only on the first attach.
               v.removeOnAttachStateChangeListener(this);
               ViewCompat.requestApplyInsets(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
         });
      }
   }

   public interface d {
      WindowInsetsCompat a(View view, WindowInsetsCompat insets, j.e padding);
   }

   /**
    * Padding box: a and c are the horizontal sides, b_4 is top, d is bottom.
    */
   public static class e {
      public int d;
      public int a;
      public int c;
      public int b_4;

      public e(int left, int top, int right, int bottom) {
         this.a = left;
         this.b_4 = top;
         this.c = right;
         this.d = bottom;
      }

      public e(j.e other) {
         this.a = other.a;
         this.b_4 = other.b_4;
         this.c = other.c;
         this.d = other.d;
      }

      public void a(View view) {
         ViewCompat.setPaddingRelative(view, this.a, this.b_4, this.c, this.d);
      }
   }
}
