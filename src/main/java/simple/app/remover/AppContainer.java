/*
 * Lazily creates a single process-wide container holding one AppRepository, built from the context
 * and executors of the first call; the arguments of any later call are ignored.
 */
package simple.app.remover;

import android.content.Context;

import simple.app.remover.data.AppRepository;

public class AppContainer {
    private static AppContainer instance;
    private final AppRepository helper;

    private AppContainer(Context context, AppExecutors appExecutors) {
        helper = new AppRepository(context, appExecutors);
    }

    public static AppContainer getInstance(Context context, AppExecutors appExecutors) {
        if (instance == null) {
            synchronized (AppContainer.class) {
                // Checked again inside the lock so two threads racing on the first call build only
                // one container.
                if (instance == null) {
                    instance = new AppContainer(context, appExecutors);
                }
            }
        }
        return instance;
    }

    public AppRepository getHelper() {
        return helper;
    }
}
