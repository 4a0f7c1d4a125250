package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Wraps a context in a material theme overlay taken from view attributes.
 */
public class a {
   private static final int[] b = new int[]{R.attr.materialThemeOverlay};
   private static final int[] a = new int[]{android.R.attr.theme, R.attr.theme};

   private static int a(Context context, AttributeSet attrs) {
      TypedArray themeAttributes = context.obtainStyledAttributes(attrs, a);
      int androidThemeId = themeAttributes.getResourceId(0, 0);
      int appThemeId = themeAttributes.getResourceId(1, 0);
      themeAttributes.recycle();
      // android:theme wins when both are set; 0 means neither was found.
      return androidThemeId == 0 ? appThemeId : androidThemeId;
   }

   private static int b(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray materialAttributes = context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
      int overlayId = materialAttributes.getResourceId(0, 0);
      materialAttributes.recycle();
      return overlayId;
   }

   public static Context c(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      int overlayId = b(context, attrs, defStyleAttr, defStyleRes);
      // Skips rewrapping when the context already carries this same overlay, so nested inflation
      // does not stack identical wrappers.
      boolean wrap = context instanceof ContextThemeWrapper
         && ((ContextThemeWrapper)context).getThemeResId() == overlayId;
      if (overlayId != 0 && !wrap) {
         ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayId);
         int androidThemeId = a(context, attrs);
         if (androidThemeId != 0) {
            // The view's own theme is reapplied on top with force=true, so it takes precedence
            // over the overlay.
            wrappedContext.getTheme().applyStyle(androidThemeId, true);
         }

         return wrappedContext;
      } else {
         return context;
      }
   }
}
