/*
 * Process-wide mutable flags, starting as enabled with a zero counter.
 */
package simple.app.remover;

public class AppFlags {
   public static boolean enabled = true;
   public static int counter = 0;
}
