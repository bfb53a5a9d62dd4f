/*
 * Starts the activity through Robolectric's full create-start-resume setup and checks that the
 * first child of the window content is a FrameLayout with no children of its own.
 */
package junk0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import junk0.fn3.bglfeci81.Wdqwx2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void fillerActivityShowsItsLayout() {
        Wdqwx2Activity activity = Robolectric.buildActivity(Wdqwx2Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // its empty layout (after a login the float button may stand beside it)
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        // Only the first child is checked, because after a login a floating button can be added
        // beside the layout.
        assertEquals(0, ((FrameLayout) content.getChildAt(0)).getChildCount());
    }
}
