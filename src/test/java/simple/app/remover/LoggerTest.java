/*
 * Checks that Logger.debug and Logger.warn write to the Android log under the given tag, with the
 * matching priority and message.
 */
package simple.app.remover;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @Test
    public void debugAndWarnReachTheLogWithTagAndMessage() {
        Logger.debug("Remover", "listed");
        Logger.warn("Remover", "failed");
        // ShadowLog returns this tag's entries in the order they were written, so index 0 is the
        // debug call.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Remover");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("listed", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("failed", logs.get(1).msg);
    }
}
