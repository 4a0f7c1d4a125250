/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, which is
 * resolved through the given default style attribute and resource. It then reapplies any theme set
 * on the view itself, so the view's own theme overrides the overlay. The original context is
 * returned when no overlay is set or when it is already wrapped with the same overlay.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class MaterialThemeOverlay {
   private static final int[] MATERIAL_THEME_OVERLAY_ATTR = new int[]{R.attr.materialThemeOverlay};
   private static final int[] ANDROID_THEME_OVERLAY_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};

   private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attrs) {
      TypedArray themeAttributes = context.obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS);
      int androidThemeId = themeAttributes.getResourceId(0, 0);
      int appThemeId = themeAttributes.getResourceId(1, 0);
      themeAttributes.recycle();
      // android:theme wins over the app theme attribute; 0 means neither is set.
      return androidThemeId == 0 ? appThemeId : androidThemeId;
   }

   private static int obtainMaterialThemeOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray materialAttributes = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
      int overlayId = materialAttributes.getResourceId(0, 0);
      materialAttributes.recycle();
      return overlayId;
   }

   public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      int overlayId = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
      // Stops the same overlay from being stacked again when an already wrapped context is passed
      // back in.
      boolean alreadyWrapped = context instanceof ContextThemeWrapper
         && ((ContextThemeWrapper)context).getThemeResId() == overlayId;
      if (overlayId != 0 && !alreadyWrapped) {
         ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayId);
         int androidThemeId = obtainAndroidThemeOverlayId(context, attrs);
         if (androidThemeId != 0) {
            // force is true so the view's own theme values replace any matching values from the
            // overlay.
            wrappedContext.getTheme().applyStyle(androidThemeId, true);
         }

         return wrappedContext;
      } else {
         return context;
      }
   }
}
