package simple.app.remover.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.function.Consumer;

import simple.app.remover.AppExecutors;
import simple.app.remover.model.AppEntry;

/**
 * Reads the installed applications from the PackageManager on the disk executor.
 */
public class AppRepository {
    private final Context context;
    private final AppExecutors appExecutors;

    public AppRepository(Context context, AppExecutors appExecutors) {
        this.context = context;
        this.appExecutors = appExecutors;
    }

    /**
     * Hands every installed application to the callback, on the disk executor's thread; an app
     * without FLAG_SYSTEM is a user app.
     */
    public void loadApps(Consumer<ArrayList<AppEntry>> callback) {
        // The package scan and icon loading run off the caller's thread.
        appExecutors.getDiskIO().execute(() -> {
            PackageManager packageManager = context.getPackageManager();
            ArrayList<AppEntry> apps = new ArrayList<>();
            // Flags 0 asks for no extra metadata. System apps are included here too.
            for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
                apps.add(new AppEntry(info.loadLabel(packageManager).toString(), info.packageName,
                        info.loadIcon(packageManager), (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0));
            }
            // The callback runs once per call on the executor thread; every call rescans and
            // builds new entries.
            callback.accept(apps);
        });
    }
}
