/*
 * Checks the layout-to-binding mapping of the app's DataBinderMapperImpl, directly and through
 * DataBindingUtil: each layout inflates to its own binding class, a root with a missing or wrong
 * tag is refused, and tags map back to layout ids.
 */
package simple.app.remover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import simple.app.remover.databinding.ActivityMainBindingImpl;
import simple.app.remover.databinding.FragmentBottomSheetBindingImpl;
import simple.app.remover.databinding.FragmentNavigationDrawerBindingImpl;
import simple.app.remover.databinding.RecyclerRowItemBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private Object inflate(int layoutId) {
        // Inflates without attaching, so the inflated root itself is bound; the parent only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(inflater.getContext()), false);
    }

    @Test
    public void bindsTheFourLayoutsByTheirTag() {
        assertTrue(inflate(R.layout.activity_main) instanceof ActivityMainBindingImpl);
        assertTrue(inflate(R.layout.fragment_bottom_sheet) instanceof FragmentBottomSheetBindingImpl);
        assertTrue(inflate(R.layout.fragment_navigation_drawer) instanceof FragmentNavigationDrawerBindingImpl);
        RecyclerRowItemBinding row = (RecyclerRowItemBinding) inflate(R.layout.recycler_row_item);
        // Every view the row binding looks up must exist in recycler_row_item.
        for (View view : new View[] {row.icon, row.title, row.subtitle, row.checkBox, row.removeButton}) {
            assertNotNull(view);
        }
    }

    @Test
    public void refusesAnUntaggedRootOrAWrongTag() {
        View view = new View(inflater.getContext());
        // An untagged view is rejected with a RuntimeException by both the single-view and the
        // array form.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.activity_main));
        view.setTag("layout/recycler_row_item_0");
        // A row tag offered as activity_main gives IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // The array form with the matching layout yields null, not a binding.
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.recycler_row_item));
        // Layout id 0 yields null, which DataBindingUtil reads as no binding from this mapper.
        assertNull(mapper.getDataBinder(null, view, 0));
    }

    @Test
    public void mapsATagBackToItsLayout() {
        assertEquals(R.layout.recycler_row_item, mapper.getLayoutId("layout/recycler_row_item_0"));
        // Unknown and null tags give 0, which DataBindingUtil.bind(View) treats as no match before
        // it throws.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
