/*
 * Groups executors for background and main-thread work. The default constructor builds a
 * single-thread executor, a pool of three and a main-looper executor, but only the first is kept
 * and exposed.
 */
package simple.app.remover;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
   private final Executor diskIO;

   public AppExecutors() {
      this(
         Executors.newSingleThreadExecutor(),
         Executors.newFixedThreadPool(3),
         new MainThreadExecutor()
      );
   }

   public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
      this.diskIO = diskIO;
   }

   public Executor getDiskIO() {
      return this.diskIO;
   }

   private static class MainThreadExecutor implements Executor {
      private Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void execute(Runnable command) {
         // Posting to the main looper's Handler runs each command later on the main thread, never
         // inline.
         this.handler.post(command);
      }
   }
}
