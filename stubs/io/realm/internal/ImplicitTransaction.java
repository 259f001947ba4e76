// Stand-in for Realm's ImplicitTransaction: the shared realm (io.realm.internal.e) that an open realm hands to the mediator to create and validate its tables.
package io.realm.internal;

import io.realm.RealmConfiguration;

public class ImplicitTransaction extends e {
    public ImplicitTransaction(RealmConfiguration config, Group group) {
        super(config, group);
    }
}
