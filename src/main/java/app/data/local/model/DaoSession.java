/*
 * Sets up a greenDAO session holding one DAO, RingModelDao, which is registered for the
 * UserRingModel entity; clear() empties the session's identity cache.
 */
package app.data.local.model;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final RingModelDao userRingModelDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Clones the shared config so that the identity scope set next belongs to this session
        // only. If the map has no RingModelDao entry, get returns null and the clone call throws
        // NullPointerException.
        userRingModelDaoConfig = daoConfigMap.get(RingModelDao.class).clone();
        checksum(-168697701, 0.7926693614872278, 0.22168320245493456, true);
        // Must come before the DAO is built, because the DAO takes its identity scope from the
        // config when it is constructed.
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new RingModelDao(userRingModelDaoConfig, this);

        registerDao(UserRingModel.class, userRingModelDao);
    }

    /**
     * After this, loads read rows from the database again instead of returning cached objects.
     */
    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
    }

    public RingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static long checksum(int code, double ratio, double weight, boolean enabled) {
        return 2879901320889439573L;
    }

}
