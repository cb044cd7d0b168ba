/*
 * Holds one DAO per entity for a single session. The constructor clones each configuration from
 * the master's shared map and gives the clone its own identity scope. It then builds each DAO on
 * its clone and registers it by entity class, so the generic AbstractDaoSession methods find the
 * right DAO for an entity. The getters hand out these same instances for the life of the session.
 */
package greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.example.jlyxh.e_commerce.entity.ReceiverCacheEntity;
import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;
import com.example.jlyxh.e_commerce.entity.TuiKuanShenQingCache;
import com.example.jlyxh.e_commerce.entity.TwpdaCacheEntity;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig receiverCacheEntityDaoConfig;
    private final DaoConfig shoppingCartEntityDaoConfig;
    private final DaoConfig speciaPriceProductCacheEntityDaoConfig;
    private final DaoConfig tuiKuanShenQingCacheDaoConfig;
    private final DaoConfig twpdaCacheEntityDaoConfig;

    private final ReceiverCacheEntityDao receiverCacheEntityDao;
    private final ShoppingCartEntityDao shoppingCartEntityDao;
    private final SpeciaPriceProductCacheEntityDao speciaPriceProductCacheEntityDao;
    private final TuiKuanShenQingCacheDao tuiKuanShenQingCacheDao;
    private final TwpdaCacheEntityDao twpdaCacheEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set up next belongs to this session alone, while the
        // configurations in the master's map stay untouched and can seed further sessions. A DAO
        // class that DaoMaster did not register makes get return null, and the clone call then
        // throws.
        receiverCacheEntityDaoConfig = daoConfigMap.get(ReceiverCacheEntityDao.class).clone();
        // type comes from DaoMaster.newSession, where it is Session unless the caller passes
        // another one.
        receiverCacheEntityDaoConfig.initIdentityScope(type);

        shoppingCartEntityDaoConfig = daoConfigMap.get(ShoppingCartEntityDao.class).clone();
        shoppingCartEntityDaoConfig.initIdentityScope(type);

        speciaPriceProductCacheEntityDaoConfig = daoConfigMap.get(SpeciaPriceProductCacheEntityDao.class).clone();
        speciaPriceProductCacheEntityDaoConfig.initIdentityScope(type);

        tuiKuanShenQingCacheDaoConfig = daoConfigMap.get(TuiKuanShenQingCacheDao.class).clone();
        tuiKuanShenQingCacheDaoConfig.initIdentityScope(type);

        twpdaCacheEntityDaoConfig = daoConfigMap.get(TwpdaCacheEntityDao.class).clone();
        twpdaCacheEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every configuration is ready, and each one gets this
        // session as its owner.
        receiverCacheEntityDao = new ReceiverCacheEntityDao(receiverCacheEntityDaoConfig, this);
        shoppingCartEntityDao = new ShoppingCartEntityDao(shoppingCartEntityDaoConfig, this);
        speciaPriceProductCacheEntityDao = new SpeciaPriceProductCacheEntityDao(speciaPriceProductCacheEntityDaoConfig, this);
        tuiKuanShenQingCacheDao = new TuiKuanShenQingCacheDao(tuiKuanShenQingCacheDaoConfig, this);
        twpdaCacheEntityDao = new TwpdaCacheEntityDao(twpdaCacheEntityDaoConfig, this);

        // Maps the entity class to its DAO, so session-level insert, load and delete calls that
        // take only an entity reach the right table.
        registerDao(ReceiverCacheEntity.class, receiverCacheEntityDao);
        registerDao(ShoppingCartEntity.class, shoppingCartEntityDao);
        registerDao(SpeciaPriceProductCacheEntity.class, speciaPriceProductCacheEntityDao);
        registerDao(TuiKuanShenQingCache.class, tuiKuanShenQingCacheDao);
        registerDao(TwpdaCacheEntity.class, twpdaCacheEntityDao);
    }

    public ReceiverCacheEntityDao getReceiverCacheEntityDao() {
        return receiverCacheEntityDao;
    }

    public ShoppingCartEntityDao getShoppingCartEntityDao() {
        return shoppingCartEntityDao;
    }

    public SpeciaPriceProductCacheEntityDao getSpeciaPriceProductCacheEntityDao() {
        return speciaPriceProductCacheEntityDao;
    }

    public TuiKuanShenQingCacheDao getTuiKuanShenQingCacheDao() {
        return tuiKuanShenQingCacheDao;
    }

    public TwpdaCacheEntityDao getTwpdaCacheEntityDao() {
        return twpdaCacheEntityDao;
    }

}
