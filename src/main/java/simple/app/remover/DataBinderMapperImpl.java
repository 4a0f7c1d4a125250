/*
 * Maps this module's four layouts to their data-binding classes. LAYOUT_IDS turns a layout
 * resource id into a local index from 1 to 4. getDataBinder checks that the root view's tag
 * matches the expected layout name and then builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id. collectDependencies adds the base adapters mapper so it is
 * consulted as well, and unknown layouts give null.
 */
package simple.app.remover;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import simple.app.remover.databinding.ActivityMainBindingImpl;
import simple.app.remover.databinding.FragmentBottomSheetBindingImpl;
import simple.app.remover.databinding.FragmentNavigationDrawerBindingImpl;
import simple.app.remover.databinding.RecyclerRowItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final SparseIntArray LAYOUT_IDS;

   static {
      // SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
      // layout is not one of these four.
      LAYOUT_IDS = new SparseIntArray(4);
      LAYOUT_IDS.put(R.layout.activity_main, 1);
      LAYOUT_IDS.put(R.layout.fragment_bottom_sheet, 2);
      LAYOUT_IDS.put(R.layout.fragment_navigation_drawer, 3);
      LAYOUT_IDS.put(R.layout.recycler_row_item, 4);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
      int localizedLayoutId = LAYOUT_IDS.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A known layout whose root has no tag throws, rather than returning null like an unknown
         // layout.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            if (localizedLayoutId == 1) {
               // A non-matching tag throws and reports the tag it received, e.g. a row layout
               // passed in as activity_main.
               if ("layout/activity_main_0".equals(tag)) {
                  return new ActivityMainBindingImpl(mapper, view);
               }

               throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            } else {
               if (localizedLayoutId == 2) {
                  if ("layout/fragment_bottom_sheet_0".equals(tag)) {
                     return new FragmentBottomSheetBindingImpl(mapper, view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
               } else {
                  if (localizedLayoutId == 3) {
                     if ("layout/fragment_navigation_drawer_0".equals(tag)) {
                        return new FragmentNavigationDrawerBindingImpl(mapper, view);
                     }

                     throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
                  } else {
                     if (localizedLayoutId == 4) {
                        if ("layout/recycler_row_item_0".equals(tag)) {
                           return new RecyclerRowItemBindingImpl(mapper, view);
                        }

                        throw new IllegalArgumentException("The tag for recycler_row_item is invalid. Received: " + tag);
                     } else {
                        return null;
                     }
                  }
               }
            }
         }
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
      // Multi-root form: every path that does not throw returns null, but an untagged first view
      // of a known layout is still rejected.
      if (views != null && views.length != 0) {
         if (LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      // Null and unknown tags both map to 0, the same "no layout" value that LAYOUT_IDS misses
      // give.
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutIdLookup.TAG_TO_LAYOUT.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   /**
    * Holder class, so the map is only built when getLayoutId first reads it.
    */
   private static class LayoutIdLookup {
      static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(4);

      static {
         TAG_TO_LAYOUT.put("layout/activity_main_0", R.layout.activity_main);
         TAG_TO_LAYOUT.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
         TAG_TO_LAYOUT.put("layout/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
         TAG_TO_LAYOUT.put("layout/recycler_row_item_0", R.layout.recycler_row_item);
      }
   }
}
