package io.realm;

/**
 * The mediator of the CommonSchema module, the classes kept in the common database file: the same
 * dispatch as DefaultSchemaMediator, over the classes listed in MODEL_CLASSES.
 */
class CommonSchemaMediator extends io.realm.internal.RealmProxyMediator {

    private static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<java.lang.Class<? extends io.realm.RealmModel>>();
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawAccount.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawAccountConfig.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawCurrentAccount.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawNearbyFeed.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawShopState.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawSystemNullFeed.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class);
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public final io.realm.internal.Table createTable(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.ImplicitTransaction transaction) {
        checkClass(clazz);

        io.realm.internal.Table table;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccount.class)) {
            table = io.realm.RawAccountRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccountConfig.class)) {
            table = io.realm.RawAccountConfigRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCurrentAccount.class)) {
            table = io.realm.RawCurrentAccountRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNearbyFeed.class)) {
            table = io.realm.RawNearbyFeedRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawShopState.class)) {
            table = io.realm.RawShopStateRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemNullFeed.class)) {
            table = io.realm.RawSystemNullFeedRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            table = io.realm.RawUserRealMiniRealmProxy.initTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }

        return table;
    }

    @Override
    public final io.realm.internal.ColumnInfo validateTable(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.ImplicitTransaction transaction) {
        checkClass(clazz);

        io.realm.internal.ColumnInfo columnInfo;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccount.class)) {
            columnInfo = io.realm.RawAccountRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccountConfig.class)) {
            columnInfo = io.realm.RawAccountConfigRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCurrentAccount.class)) {
            columnInfo = io.realm.RawCurrentAccountRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNearbyFeed.class)) {
            columnInfo = io.realm.RawNearbyFeedRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawShopState.class)) {
            columnInfo = io.realm.RawShopStateRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemNullFeed.class)) {
            columnInfo = io.realm.RawSystemNullFeedRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            columnInfo = io.realm.RawUserRealMiniRealmProxy.validateTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }

        return columnInfo;
    }

    @Override
    public final java.lang.String getTableName(java.lang.Class<? extends io.realm.RealmModel> clazz) {
        checkClass(clazz);

        String tableName;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccount.class)) {
            tableName = io.realm.RawAccountRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccountConfig.class)) {
            tableName = io.realm.RawAccountConfigRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCurrentAccount.class)) {
            tableName = io.realm.RawCurrentAccountRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNearbyFeed.class)) {
            tableName = io.realm.RawNearbyFeedRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawShopState.class)) {
            tableName = io.realm.RawShopStateRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemNullFeed.class)) {
            tableName = io.realm.RawSystemNullFeedRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            tableName = io.realm.RawUserRealMiniRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }

        return tableName;
    }

    @Override
    public final <E extends io.realm.RealmModel> E newInstance(java.lang.Class<E> clazz, io.realm.internal.ColumnInfo columnInfo) {
        checkClass(clazz);

        RealmModel result;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccount.class)) {
            result = clazz.cast(new io.realm.RawAccountRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccountConfig.class)) {
            result = clazz.cast(new io.realm.RawAccountConfigRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCurrentAccount.class)) {
            result = clazz.cast(new io.realm.RawCurrentAccountRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNearbyFeed.class)) {
            result = clazz.cast(new io.realm.RawNearbyFeedRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawShopState.class)) {
            result = clazz.cast(new io.realm.RawShopStateRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemNullFeed.class)) {
            result = clazz.cast(new io.realm.RawSystemNullFeedRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            result = clazz.cast(new io.realm.RawUserRealMiniRealmProxy(columnInfo));
        } else {
            throw getMissingProxyClassException(clazz);
        }

        return (E) result;
    }

    @Override
    public final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public final <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E realmObject, boolean update, java.util.Map<io.realm.RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        // A managed object is its proxy, whose superclass is the model class.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((realmObject instanceof io.realm.internal.RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());
        RealmModel result;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccount.class)) {
            result = clazz.cast(io.realm.RawAccountRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawAccount) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAccountConfig.class)) {
            result = clazz.cast(io.realm.RawAccountConfigRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawAccountConfig) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCurrentAccount.class)) {
            result = clazz.cast(io.realm.RawCurrentAccountRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawCurrentAccount) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNearbyFeed.class)) {
            result = clazz.cast(io.realm.RawNearbyFeedRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawNearbyFeed) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawShopState.class)) {
            result = clazz.cast(io.realm.RawShopStateRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawShopState) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemNullFeed.class)) {
            result = clazz.cast(io.realm.RawSystemNullFeedRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawSystemNullFeed) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            result = clazz.cast(io.realm.RawUserRealMiniRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUserRealMini) realmObject, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }

        return (E) result;
    }
}
