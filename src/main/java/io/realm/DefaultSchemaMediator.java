/*
 * Routes per-model schema and object operations of a Realm database to the proxy class that
 * belongs to the model class given. A fixed set of 32 model classes is registered once in a static
 * block and exposed read-only through getModelClasses. The five dispatch methods test the class
 * against the same 32 models, in the same order, using equals, and call the matching proxy's
 * static helper or constructor. The methods share no mutable state; createTable and validateTable
 * work inside the ImplicitTransaction they receive, and the ColumnInfo that validateTable returns
 * is the kind of value newInstance needs to build a proxy. A class outside the list falls through
 * to the last branch and gets the exception built by getMissingProxyClassException.
 */
package io.realm;

/**
 * The class is package-private, so only code in the io.realm package can refer to it by name. It
 * fills in the operations of RealmProxyMediator by dispatching over a closed list of models rather
 * than by reflection.
 */
@io.realm.annotations.RealmModule
class DefaultSchemaMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Read-only view of the registered model classes, built once when the class is initialised and
     * shared by all callers. Adding a model means adding it here and adding a matching branch to
     * each of the five dispatch methods; otherwise the set and the chains disagree.
     */
    private static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no insertion order, so iterating the set returned by getModelClasses
        // does not follow the order of the add calls below. A repeated add would leave the set
        // unchanged rather than fail.
        java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<java.lang.Class<? extends io.realm.RealmModel>>();
        // Thirty-two add calls follow, one per model class in the raw package. The dispatch chains
        // below test classes in this same order, which makes the lists easy to compare by eye but
        // has no effect on which branch matches, since Class equality holds for one class only.
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUserRealNano.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawLoan.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawOrder.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawDealRecords.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawNewNotificationCount.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawFriendConfig.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawFeed.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawBorrowRequest.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawNotification.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawCFProject.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawContact.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawSystemUserFeed.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawAssets.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUserMini.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUser.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawEvent.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawFeedNotification.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUploadInfo.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawAssetsAccount.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawPersonalNotify.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawFriend.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawQzgBorrower.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawBorrow.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawCFContributionMini.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawComment.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawUserCore.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawLend.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawFriendRequest.class);
        modelClasses.add(com.welratra.wallet.ndata.model.raw.RawQzgLender.class);
        // Collections.unmodifiableSet makes add or remove on the exposed set throw
        // UnsupportedOperationException. The local HashSet is kept nowhere else, so the registered
        // contents cannot change after this line.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates the storage table for one model class by handing the transaction to that proxy's
     * static initTable and returning the Table it yields. No table is built in this method itself;
     * it only chooses which proxy's initTable runs.
     */
    @Override
    public final io.realm.internal.Table createTable(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.ImplicitTransaction transaction) {
        // The inherited checkClass runs before the equals chain is walked. This happens in each of
        // the four dispatch methods that take a Class argument; copyOrUpdate makes no such call.
        checkClass(clazz);

        // Declared without a value. Every path through the chain either assigns it or throws, so
        // Java's definite-assignment rule is met at the return.
        io.realm.internal.Table table;

        // Class equality is exact, so a class that extends RawUserRealNano, or any other listed
        // model, matches no branch and reaches the final else. Each branch pairs a model with the
        // proxy of the same name plus the suffix RealmProxy.
        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealNano.class)) {
            table = io.realm.RawUserRealNanoRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLoan.class)) {
            // For RawLoan.class, the first test fails and this second one matches, so
            // RawLoanRealmProxy.initTable(transaction) supplies the table. The tests further down
            // are never evaluated.
            table = io.realm.RawLoanRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify.class)) {
            table = io.realm.RawUnReadMyNotifyRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawOrder.class)) {
            table = io.realm.RawOrderRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawDealRecords.class)) {
            table = io.realm.RawDealRecordsRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNewNotificationCount.class)) {
            table = io.realm.RawNewNotificationCountRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendConfig.class)) {
            table = io.realm.RawFriendConfigRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeed.class)) {
            table = io.realm.RawFeedRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            table = io.realm.RawUserRealMiniRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrowRequest.class)) {
            table = io.realm.RawBorrowRequestRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNotification.class)) {
            table = io.realm.RawNotificationRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProject.class)) {
            table = io.realm.RawCFProjectRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawContact.class)) {
            table = io.realm.RawContactRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemUserFeed.class)) {
            table = io.realm.RawSystemUserFeedRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssets.class)) {
            table = io.realm.RawAssetsRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserMini.class)) {
            table = io.realm.RawUserMiniRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUser.class)) {
            table = io.realm.RawUserRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawEvent.class)) {
            table = io.realm.RawEventRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeedNotification.class)) {
            table = io.realm.RawFeedNotificationRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUploadInfo.class)) {
            table = io.realm.RawUploadInfoRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssetsAccount.class)) {
            table = io.realm.RawAssetsAccountRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate.class)) {
            table = io.realm.RawCFProjectUpdateRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawPersonalNotify.class)) {
            table = io.realm.RawPersonalNotifyRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriend.class)) {
            table = io.realm.RawFriendRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgBorrower.class)) {
            table = io.realm.RawQzgBorrowerRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrow.class)) {
            table = io.realm.RawBorrowRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFContributionMini.class)) {
            table = io.realm.RawCFContributionMiniRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawComment.class)) {
            table = io.realm.RawCommentRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserCore.class)) {
            table = io.realm.RawUserCoreRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLend.class)) {
            table = io.realm.RawLendRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendRequest.class)) {
            table = io.realm.RawFriendRequestRealmProxy.initTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgLender.class)) {
            // RawQzgLender is the last of the 32 tests, so its table is reached only after 31
            // failed comparisons. A model appended to the registration list needs a new branch
            // after this one.
            table = io.realm.RawQzgLenderRealmProxy.initTable(transaction);
        } else {
            // Reached only when the class is none of the 32 listed models. The exception is built
            // by getMissingProxyClassException and thrown here, so no Table is returned for that
            // class.
            throw getMissingProxyClassException(clazz);
        }

        // Always the Table from exactly one proxy's initTable, because every non-matching path has
        // already thrown.
        return table;
    }

    /**
     * Asks the matching proxy's static validateTable to work on the transaction and returns the
     * ColumnInfo it produces. No ColumnInfo is built in this method; newInstance later takes a
     * value of this type.
     */
    @Override
    public final io.realm.internal.ColumnInfo validateTable(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.ImplicitTransaction transaction) {
        checkClass(clazz);

        io.realm.internal.ColumnInfo columnInfo;

        // These are the same 32 tests in the same order as in createTable. A model added to that
        // chain but not to this one would get a table created and then hit the missing-proxy
        // exception here.
        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealNano.class)) {
            columnInfo = io.realm.RawUserRealNanoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLoan.class)) {
            columnInfo = io.realm.RawLoanRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify.class)) {
            columnInfo = io.realm.RawUnReadMyNotifyRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawOrder.class)) {
            columnInfo = io.realm.RawOrderRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawDealRecords.class)) {
            columnInfo = io.realm.RawDealRecordsRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNewNotificationCount.class)) {
            columnInfo = io.realm.RawNewNotificationCountRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendConfig.class)) {
            columnInfo = io.realm.RawFriendConfigRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeed.class)) {
            columnInfo = io.realm.RawFeedRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            columnInfo = io.realm.RawUserRealMiniRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrowRequest.class)) {
            columnInfo = io.realm.RawBorrowRequestRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNotification.class)) {
            columnInfo = io.realm.RawNotificationRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProject.class)) {
            columnInfo = io.realm.RawCFProjectRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawContact.class)) {
            columnInfo = io.realm.RawContactRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemUserFeed.class)) {
            columnInfo = io.realm.RawSystemUserFeedRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssets.class)) {
            columnInfo = io.realm.RawAssetsRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserMini.class)) {
            columnInfo = io.realm.RawUserMiniRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUser.class)) {
            columnInfo = io.realm.RawUserRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawEvent.class)) {
            columnInfo = io.realm.RawEventRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeedNotification.class)) {
            columnInfo = io.realm.RawFeedNotificationRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUploadInfo.class)) {
            columnInfo = io.realm.RawUploadInfoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssetsAccount.class)) {
            columnInfo = io.realm.RawAssetsAccountRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate.class)) {
            columnInfo = io.realm.RawCFProjectUpdateRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawPersonalNotify.class)) {
            columnInfo = io.realm.RawPersonalNotifyRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriend.class)) {
            columnInfo = io.realm.RawFriendRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgBorrower.class)) {
            columnInfo = io.realm.RawQzgBorrowerRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrow.class)) {
            columnInfo = io.realm.RawBorrowRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFContributionMini.class)) {
            columnInfo = io.realm.RawCFContributionMiniRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawComment.class)) {
            columnInfo = io.realm.RawCommentRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserCore.class)) {
            columnInfo = io.realm.RawUserCoreRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLend.class)) {
            columnInfo = io.realm.RawLendRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendRequest.class)) {
            columnInfo = io.realm.RawFriendRequestRealmProxy.validateTable(transaction);
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgLender.class)) {
            // Any exception raised inside a proxy's validateTable propagates unchanged. This
            // method catches nothing, so the only failure it creates itself is the unknown-class
            // case below.
            columnInfo = io.realm.RawQzgLenderRealmProxy.validateTable(transaction);
        } else {
            // Same fallback as in createTable: a class with no branch gets the exception from
            // getMissingProxyClassException instead of a ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }

        // Returned exactly as the proxy's validateTable produced it, with no check or wrapping
        // here.
        return columnInfo;
    }

    /**
     * Returns the table name for a model class by calling its proxy's static getTableName. That
     * call takes no arguments, so the result depends only on which branch is chosen, and unlike
     * the two methods above no transaction is needed.
     */
    @Override
    public final java.lang.String getTableName(java.lang.Class<? extends io.realm.RealmModel> clazz) {
        checkClass(clazz);

        String tableName;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealNano.class)) {
            // The name comes entirely from the proxy. This chain only maps the model class to the
            // proxy that owns the name.
            tableName = io.realm.RawUserRealNanoRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLoan.class)) {
            tableName = io.realm.RawLoanRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify.class)) {
            tableName = io.realm.RawUnReadMyNotifyRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawOrder.class)) {
            tableName = io.realm.RawOrderRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawDealRecords.class)) {
            tableName = io.realm.RawDealRecordsRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNewNotificationCount.class)) {
            tableName = io.realm.RawNewNotificationCountRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendConfig.class)) {
            tableName = io.realm.RawFriendConfigRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeed.class)) {
            tableName = io.realm.RawFeedRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            tableName = io.realm.RawUserRealMiniRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrowRequest.class)) {
            tableName = io.realm.RawBorrowRequestRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNotification.class)) {
            tableName = io.realm.RawNotificationRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProject.class)) {
            tableName = io.realm.RawCFProjectRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawContact.class)) {
            tableName = io.realm.RawContactRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemUserFeed.class)) {
            tableName = io.realm.RawSystemUserFeedRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssets.class)) {
            tableName = io.realm.RawAssetsRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserMini.class)) {
            tableName = io.realm.RawUserMiniRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUser.class)) {
            // For RawUser.class, the tests for the sixteen classes registered before it fail
            // first, and then this branch returns RawUserRealmProxy.getTableName(). Lookup is a
            // linear walk, so a class late in the chain such as RawQzgLender takes 32 comparisons.
            tableName = io.realm.RawUserRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawEvent.class)) {
            tableName = io.realm.RawEventRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeedNotification.class)) {
            tableName = io.realm.RawFeedNotificationRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUploadInfo.class)) {
            tableName = io.realm.RawUploadInfoRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssetsAccount.class)) {
            tableName = io.realm.RawAssetsAccountRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate.class)) {
            tableName = io.realm.RawCFProjectUpdateRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawPersonalNotify.class)) {
            tableName = io.realm.RawPersonalNotifyRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriend.class)) {
            tableName = io.realm.RawFriendRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgBorrower.class)) {
            tableName = io.realm.RawQzgBorrowerRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrow.class)) {
            tableName = io.realm.RawBorrowRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFContributionMini.class)) {
            tableName = io.realm.RawCFContributionMiniRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawComment.class)) {
            tableName = io.realm.RawCommentRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserCore.class)) {
            tableName = io.realm.RawUserCoreRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLend.class)) {
            tableName = io.realm.RawLendRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendRequest.class)) {
            tableName = io.realm.RawFriendRequestRealmProxy.getTableName();
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgLender.class)) {
            // The last branch, matching the last registered class. An unlisted class still passes
            // through all 32 comparisons before it reaches the else below.
            tableName = io.realm.RawQzgLenderRealmProxy.getTableName();
        } else {
            // A class without a branch gets no name at all. The exception is thrown instead of
            // returning null, so callers never receive a null name from this method.
            throw getMissingProxyClassException(clazz);
        }

        // Definitely assigned here, because each branch sets it and the else throws.
        return tableName;
    }

    /**
     * Builds a fresh proxy object for the model class by passing the ColumnInfo to the proxy's
     * constructor, and returns it typed as the caller's E. clazz.cast checks at runtime that the
     * new proxy is an instance of clazz, so a proxy not assignable to its model would throw
     * ClassCastException here rather than later at the caller.
     */
    @Override
    public final <E extends io.realm.RealmModel> E newInstance(java.lang.Class<E> clazz, io.realm.internal.ColumnInfo columnInfo) {
        checkClass(clazz);

        // Held as RealmModel because each branch produces a different proxy type. The unchecked
        // cast to E at the end relies on clazz.cast having already checked the value against
        // clazz.
        RealmModel result;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealNano.class)) {
            // Each call constructs a new proxy and nothing is cached, so two calls with the same
            // class and ColumnInfo return two distinct objects.
            result = clazz.cast(new io.realm.RawUserRealNanoRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLoan.class)) {
            result = clazz.cast(new io.realm.RawLoanRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify.class)) {
            result = clazz.cast(new io.realm.RawUnReadMyNotifyRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawOrder.class)) {
            result = clazz.cast(new io.realm.RawOrderRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawDealRecords.class)) {
            result = clazz.cast(new io.realm.RawDealRecordsRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNewNotificationCount.class)) {
            result = clazz.cast(new io.realm.RawNewNotificationCountRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendConfig.class)) {
            result = clazz.cast(new io.realm.RawFriendConfigRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeed.class)) {
            result = clazz.cast(new io.realm.RawFeedRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            result = clazz.cast(new io.realm.RawUserRealMiniRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrowRequest.class)) {
            result = clazz.cast(new io.realm.RawBorrowRequestRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNotification.class)) {
            result = clazz.cast(new io.realm.RawNotificationRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProject.class)) {
            result = clazz.cast(new io.realm.RawCFProjectRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawContact.class)) {
            result = clazz.cast(new io.realm.RawContactRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemUserFeed.class)) {
            result = clazz.cast(new io.realm.RawSystemUserFeedRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssets.class)) {
            result = clazz.cast(new io.realm.RawAssetsRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserMini.class)) {
            result = clazz.cast(new io.realm.RawUserMiniRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUser.class)) {
            result = clazz.cast(new io.realm.RawUserRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawEvent.class)) {
            result = clazz.cast(new io.realm.RawEventRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeedNotification.class)) {
            result = clazz.cast(new io.realm.RawFeedNotificationRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUploadInfo.class)) {
            result = clazz.cast(new io.realm.RawUploadInfoRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssetsAccount.class)) {
            result = clazz.cast(new io.realm.RawAssetsAccountRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate.class)) {
            result = clazz.cast(new io.realm.RawCFProjectUpdateRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawPersonalNotify.class)) {
            result = clazz.cast(new io.realm.RawPersonalNotifyRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriend.class)) {
            result = clazz.cast(new io.realm.RawFriendRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgBorrower.class)) {
            result = clazz.cast(new io.realm.RawQzgBorrowerRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrow.class)) {
            result = clazz.cast(new io.realm.RawBorrowRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFContributionMini.class)) {
            result = clazz.cast(new io.realm.RawCFContributionMiniRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawComment.class)) {
            result = clazz.cast(new io.realm.RawCommentRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserCore.class)) {
            result = clazz.cast(new io.realm.RawUserCoreRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLend.class)) {
            result = clazz.cast(new io.realm.RawLendRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendRequest.class)) {
            result = clazz.cast(new io.realm.RawFriendRequestRealmProxy(columnInfo));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgLender.class)) {
            // The ColumnInfo is only forwarded to the constructor. This method does not check
            // whether it belongs to the table of the class being built.
            result = clazz.cast(new io.realm.RawQzgLenderRealmProxy(columnInfo));
        } else {
            // Reached when the class matches none of the 32 models, so no object is constructed
            // for it.
            throw getMissingProxyClassException(clazz);
        }

        // The cast to E is unchecked by the compiler; at runtime it holds because result already
        // passed clazz.cast against the same clazz that fixes E.
        return (E) result;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so repeated calls give the same
     * object and callers cannot change the registration.
     */
    @Override
    public final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Picks the model class from the object itself rather than from a Class argument. It then
     * forwards realm, the object cast to its model type, the update flag and the cache map
     * unchanged to that proxy's static copyOrUpdate, and returns the result. Unlike the four
     * methods above it makes no checkClass call, so an unlisted class is caught only by the final
     * else.
     */
    @Override
    public final <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E realmObject, boolean update, java.util.Map<io.realm.RealmObject, io.realm.internal.RealmObjectProxy> cache) {
        // If the object is a proxy whose runtime class extends RawLoan, getSuperclass yields
        // RawLoan and the RawLoan branch runs. A plain RawLoan made with new is not a
        // RealmObjectProxy, so its own class is used. A null realmObject fails the instanceof test
        // and then throws NullPointerException at getClass.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((realmObject instanceof io.realm.internal.RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());
        // Typed as RealmModel so that every branch's differently typed return value fits one
        // variable before the final cast to E.
        RealmModel result;

        if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealNano.class)) {
            // The explicit cast to the model type is needed because realmObject is typed only as
            // E. It cannot fail here, since the object's class either equals the model class or is
            // a proxy whose superclass it is.
            result = clazz.cast(io.realm.RawUserRealNanoRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUserRealNano) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLoan.class)) {
            // The update flag and the cache map are only passed through; this method neither reads
            // nor writes them. Whether an existing row is changed or a new one made is decided
            // inside the proxy's copyOrUpdate.
            result = clazz.cast(io.realm.RawLoanRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawLoan) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify.class)) {
            result = clazz.cast(io.realm.RawUnReadMyNotifyRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawOrder.class)) {
            result = clazz.cast(io.realm.RawOrderRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawOrder) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawDealRecords.class)) {
            result = clazz.cast(io.realm.RawDealRecordsRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawDealRecords) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNewNotificationCount.class)) {
            result = clazz.cast(io.realm.RawNewNotificationCountRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawNewNotificationCount) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendConfig.class)) {
            result = clazz.cast(io.realm.RawFriendConfigRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawFriendConfig) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeed.class)) {
            result = clazz.cast(io.realm.RawFeedRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawFeed) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserRealMini.class)) {
            result = clazz.cast(io.realm.RawUserRealMiniRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUserRealMini) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrowRequest.class)) {
            result = clazz.cast(io.realm.RawBorrowRequestRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawBorrowRequest) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawNotification.class)) {
            result = clazz.cast(io.realm.RawNotificationRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawNotification) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProject.class)) {
            result = clazz.cast(io.realm.RawCFProjectRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawCFProject) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawContact.class)) {
            result = clazz.cast(io.realm.RawContactRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawContact) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawSystemUserFeed.class)) {
            result = clazz.cast(io.realm.RawSystemUserFeedRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawSystemUserFeed) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssets.class)) {
            result = clazz.cast(io.realm.RawAssetsRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawAssets) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserMini.class)) {
            result = clazz.cast(io.realm.RawUserMiniRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUserMini) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUser.class)) {
            result = clazz.cast(io.realm.RawUserRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUser) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawEvent.class)) {
            result = clazz.cast(io.realm.RawEventRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawEvent) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFeedNotification.class)) {
            result = clazz.cast(io.realm.RawFeedNotificationRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawFeedNotification) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUploadInfo.class)) {
            result = clazz.cast(io.realm.RawUploadInfoRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUploadInfo) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawAssetsAccount.class)) {
            result = clazz.cast(io.realm.RawAssetsAccountRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawAssetsAccount) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate.class)) {
            result = clazz.cast(io.realm.RawCFProjectUpdateRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawCFProjectUpdate) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawPersonalNotify.class)) {
            result = clazz.cast(io.realm.RawPersonalNotifyRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawPersonalNotify) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriend.class)) {
            result = clazz.cast(io.realm.RawFriendRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawFriend) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgBorrower.class)) {
            result = clazz.cast(io.realm.RawQzgBorrowerRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawQzgBorrower) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawBorrow.class)) {
            result = clazz.cast(io.realm.RawBorrowRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawBorrow) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawCFContributionMini.class)) {
            result = clazz.cast(io.realm.RawCFContributionMiniRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawCFContributionMini) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawComment.class)) {
            result = clazz.cast(io.realm.RawCommentRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawComment) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawUserCore.class)) {
            result = clazz.cast(io.realm.RawUserCoreRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawUserCore) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawLend.class)) {
            result = clazz.cast(io.realm.RawLendRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawLend) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawFriendRequest.class)) {
            result = clazz.cast(io.realm.RawFriendRequestRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawFriendRequest) realmObject, update, cache));
        } else if (clazz.equals(com.welratra.wallet.ndata.model.raw.RawQzgLender.class)) {
            // clazz.cast wraps each proxy result to check it against the model class before it is
            // stored. A proxy returning an object of another type would raise ClassCastException
            // here.
            result = clazz.cast(io.realm.RawQzgLenderRealmProxy.copyOrUpdate(realm, (com.welratra.wallet.ndata.model.raw.RawQzgLender) realmObject, update, cache));
        } else {
            // A subclass of a listed model that is not a RealmObjectProxy keeps its own class at
            // the lookup, matches no branch, and ends here.
            throw getMissingProxyClassException(clazz);
        }

        // Unchecked cast back to the caller's E. It holds because clazz was derived from the
        // object itself and the result has already passed clazz.cast.
        return (E) result;
    }
}
