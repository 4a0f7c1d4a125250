package simple.app.remover;

import android.app.Application;

/**
 * Application subclass that owns the shared executors and sets up preferences at startup.
 */
public class UninstallSystemApps extends Application {
   private AppExecutors appExecutors;

   /**
    * The container singleton keeps whichever executors it was first built with.
    */
   public AppContainer getAppContainer() {
      return AppContainer.getInstance(this.getApplicationContext(), this.appExecutors);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.appExecutors = new AppExecutors();
      c.b.a.a.a.a_2 builder = new c.b.a.a.a.a_2();
      builder.b(this);
      builder.c(0);
      builder.d("com.pixplicity.easyprefs.library");
      builder.e(true);
      builder.a();
   }
}
