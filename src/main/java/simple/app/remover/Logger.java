/*
 * Thin static wrappers over android.util.Log debug and warn that return Log's result.
 */
package simple.app.remover;

import android.util.Log;

public class Logger {
   public static int debug(String tag, String msg) {
      return Log.d(tag, msg);
   }

   public static int warn(String tag, String msg) {
      return Log.w(tag, msg);
   }
}
