// Stand-in for Realm's RealmConfiguration: the same configuration as io.realm.cq, with a Builder under the plain method names that Model calls.
package io.realm;

import android.content.Context;

public class RealmConfiguration extends cq {

    RealmConfiguration(cr builder) {
        super(builder);
    }

    public static class Builder extends cr {
        public Builder(Context context) {
            super(context);
        }

        public Builder name(String fileName) {
            a(fileName);
            return this;
        }

        @Override
        public Builder a(Object schemaModule) {
            super.a(schemaModule);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            a(schemaVersion);
            return this;
        }

        public RealmConfiguration build() {
            return (RealmConfiguration) a();
        }
    }
}
