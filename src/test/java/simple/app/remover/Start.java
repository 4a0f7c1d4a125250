package simple.app.remover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric: launches MainActivity through the manifest and prints the rows
 * that its screen shows. Run it with `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Lets the disk executor finish loading the apps, then the main looper show them. */
    static void finishLoading(Activity activity) throws InterruptedException {
        // Queues one more load and waits up to 10 seconds for its callback.
        CountDownLatch loaded = new CountDownLatch(1);
        ((UninstallSystemApps) activity.getApplication()).getAppContainer().getHelper()
                .loadApps(apps -> loaded.countDown());
        // The await result is ignored, so a timeout lets the run go on.
        loaded.await(10, TimeUnit.SECONDS);
        // Runs the posted main-thread work, including the adapter update from runOnUiThread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        finishLoading(activity);
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            TextView subtitle = list.getChildAt(i).findViewById(R.id.subtitle);
            // Prints one line per shown row: the title, two spaces, then the package name.
            System.out.println(title.getText() + "  " + subtitle.getText());
        }
    }
}
