/*
 * Drives MainActivity against a fake package manager holding two user apps and one system app, and
 * checks the listed rows, the uninstall round trip and the checkbox mark. Loading runs on the disk
 * executor, so each step that expects new rows first waits through Start.finishLoading.
 */
package simple.app.remover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import simple.app.remover.adapter.AppListAdapter;
import simple.app.remover.model.AppEntry;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewGroup list;

    /**
     * Registers a package with Robolectric's package manager; the label goes in nonLocalizedLabel
     * so loadLabel returns it as is, and flags decide system or user.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Before
    public void setUp() throws InterruptedException {
        install("com.example.notes", "Notes", 0);
        install("com.example.maps", "Maps", 0);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onCreate only starts the load; this waits for a load on the repository, then idles the
        // main looper so the posted item update is shown.
        Start.finishLoading(activity);
        list = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Finds a row by its subtitle, which holds the package name; null when no row shows that
     * package.
     */
    private View row(String packageName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView subtitle = list.getChildAt(i).findViewById(R.id.subtitle);
            if (subtitle.getText().toString().equals(packageName)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theManifestsApplicationStartsWithOneContainer() {
        UninstallSystemApps app = (UninstallSystemApps) activity.getApplication();
        // getAppContainer must give the same container on every call.
        assertSame(app.getAppContainer(), app.getAppContainer());
        assertNotNull(app.getAppContainer().getHelper());
    }

    @Test
    public void listsTheUserAppsOnly() {
        TextView title = row("com.example.notes").findViewById(R.id.title);
        assertEquals("Notes", title.getText().toString());
        assertNotNull(row("com.example.maps"));
        // The FLAG_SYSTEM package must get no row.
        assertNull(row("com.example.system"));
    }

    @Test
    public void removeButtonUninstallsAndTheRowGoes() throws InterruptedException {
        row("com.example.notes").findViewById(R.id.removeButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, started.intent.getAction());
        assertEquals("package:com.example.notes", started.intent.getDataString());
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        // The remove button starts the system uninstaller for a package: URI with a result
        // requested, under request code 101, the code MainActivity checks before reloading.
        assertEquals(101, started.requestCode);

        // The package goes before the result arrives, so the reload that onActivityResult starts
        // no longer finds it.
        shadowOf(activity.getPackageManager()).removePackage("com.example.notes");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        Start.finishLoading(activity);
        assertNull(row("com.example.notes"));
        assertNotNull(row("com.example.maps"));
    }

    @Test
    public void checkBoxMarksItsEntryAndTheMarkStays() {
        AppEntry entry = new AppEntry("Notes", "com.example.notes", null, true);
        ArrayList<AppEntry> entries = new ArrayList<>(List.of(entry));
        // Setting the adapter lays out its rows at once in this list, so the row can be clicked
        // right away.
        AppListAdapter adapter = new AppListAdapter(entries, activity);
        ((androidx.recyclerview.widget.RecyclerView) list).setAdapter(adapter);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkBox)).performClick();
        assertTrue(entry.isChecked());

        adapter.setItems(entries);
        // Rebinding the same entries redraws the row with its box still ticked, so the mark is
        // read back from the entry.
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        assertTrue(entry.isChecked());
    }
}
