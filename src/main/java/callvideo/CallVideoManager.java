package callvideo;

import com.blankj.utilcode.util.Utils;

import app.data.local.model.DaoMaster;
import app.data.local.model.DaoSession;
import app.data.local.model.RingModelDao;
import app.data.local.model.UserRingModel;

/**
 * Keeps the call shows in the greenDAO table USER_RING_MODEL of the database "call_show.db": the
 * default call show (no phone number) and one per phone number.
 */
public class CallVideoManager {
    public static final String DB_NAME = "call_show.db";
    private static CallVideoManager instance;
    private final DaoSession session;

    private CallVideoManager() {
        session = DaoMaster.newDevSession(Utils.getApp(), DB_NAME);
    }

    public static synchronized CallVideoManager getInstance() {
        if (instance == null) instance = new CallVideoManager();
        return instance;
    }

    public RingModelDao getDao() {
        return session.getUserRingModelDao();
    }

    /** Makes the ring the default call show, replacing the previous default. */
    public void save(UserRingModel ring) {
        RingModelDao dao = getDao();
        if (ring.getPhoneNumber() == null) {
            dao.queryBuilder().where(RingModelDao.Properties.PhoneNumber.isNull())
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            dao.detachAll();
        }
        dao.insertOrReplace(ring);
    }
}
