package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache3.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class ToolsFormatRulesTest {

    @Test
    public void md5CheckAcceptsTheDigestOfTheTextOnly() {
        assertTrue(DigestUtils.verifyMd5("abc", "900150983CD24FB0D6963F7D28E17F72"));
        assertFalse(DigestUtils.verifyMd5("abd", "900150983cd24fb0d6963f7d28e17f72"));
    }

    @Test
    public void durationsDropWholeHoursAndNeverShowSixtySeconds() {
        TimeFormatter f = TimeFormatter.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("02:05", f.formatDuration(125));
        assertEquals("01:00", f.formatDuration(3660));
        assertEquals("00:00", f.formatDuration(3600));
        assertEquals("02:05", f.formatDuration(3725));
    }
}
