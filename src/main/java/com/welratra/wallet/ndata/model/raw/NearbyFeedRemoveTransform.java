/*
 * Realm migration function that deletes from the realm each object passed to its apply method.
 */
package com.welratra.wallet.ndata.model.raw;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

final class NearbyFeedRemoveTransform implements RealmObjectSchema.Function {
    @Override
    public final void apply(DynamicRealmObject object) {
        object.removeFromRealm();
    }
}
