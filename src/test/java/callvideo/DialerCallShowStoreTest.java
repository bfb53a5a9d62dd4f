/*
 * Checks how call shows are stored. Two saves through CallVideoManager without a number and two
 * VideoQuery inserts for number 10086 leave only two rows. The default row holds the later video,
 * and the numbered row holds the later audio.
 */
package callvideo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.local.model.RingModelDao;
import app.data.local.model.UserRingModel;

/** A set call show is kept in USER_RING_MODEL, one default row and one row per number. */
@RunWith(RobolectricTestRunner.class)
public class DialerCallShowStoreTest {
    @Test
    public void newCallShowReplacesOldOnePerNumberAndDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the utility library the application before the manager is used.
        Utils.init(app);
        CallVideoManager.getInstance().save(new UserRingModel(null, null, "/v/a.mp4", "/a/a.aac"));
        CallVideoManager.getInstance().save(new UserRingModel(null, null, "/v/b.mp4", "/a/b.aac"));
        VideoQuery.insert(app, new UserRingModel(null, "10086", "/v/c.mp4", "/a/c.aac"));
        VideoQuery.insert(app, new UserRingModel(null, "10086", "/v/d.mp4", "/a/d.aac"));

        RingModelDao dao = CallVideoManager.getInstance().getDao();
        // Drops already-loaded entities so the count and queries read the rows back from the
        // table.
        dao.detachAll();
        assertEquals(2, dao.count());
        UserRingModel byDefault = dao.queryBuilder().where(RingModelDao.Properties.PhoneNumber.isNull()).unique();
        assertEquals("/v/b.mp4", byDefault.getVideoLocalPath());
        UserRingModel byNumber = dao.queryBuilder().where(RingModelDao.Properties.PhoneNumber.eq("10086")).unique();
        assertEquals("/a/d.aac", byNumber.getAudioLocalPath());
    }
}
