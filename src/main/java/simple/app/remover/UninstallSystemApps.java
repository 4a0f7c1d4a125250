/*
 * Application that creates the shared executors and sets up Prefs at startup. getAppContainer
 * passes those executors to the singleton, so it must be called after onCreate or it passes null.
 */
package simple.app.remover;

import android.app.Application;

import com.pixplicity.easyprefs.library.Prefs;

public class UninstallSystemApps extends Application {
   private AppExecutors appExecutors;

   public AppContainer getAppContainer() {
      return AppContainer.getInstance(this.getApplicationContext(), this.appExecutors);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.appExecutors = new AppExecutors();
      Prefs.Builder builder = new Prefs.Builder();
      builder.setContext(this);
      builder.setMode(MODE_PRIVATE);
      builder.setPrefsName("com.pixplicity.easyprefs.library");
      // The default shared preferences are used instead of a file with the given name.
      builder.setUseDefaultSharedPreference(true);
      builder.build();
   }
}
