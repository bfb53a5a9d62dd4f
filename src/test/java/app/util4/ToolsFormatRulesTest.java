package app.util4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache3.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class ToolsFormatRulesTest {

    @Test
    public void durationsDropWholeHoursAndNeverShowSixtySeconds() {
        TimeFormatter f = TimeFormatter.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("02:05", f.formatDuration(125));
        assertEquals("01:00", f.formatDuration(3660));
        assertEquals("00:00", f.formatDuration(3600));
        assertEquals("02:05", f.formatDuration(3725));
    }
}
