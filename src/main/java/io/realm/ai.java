package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * The column of each field of RawDealRecords in the stored table, as RawDealRecordsRealmProxy reads them:
 * a to n in the order of its FIELD_NAMES.
 */
final class ai extends ColumnInfo {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;

    ai(String path, Table table) {
        a = table.a("id");
        b = table.a("io");
        c = table.a("user_id");
        d = table.a("user_name");
        e = table.a("user_picture");
        f = table.a("user_real_name_authed");
        g = table.a("type");
        h = table.a("status");
        i = table.a("type_name");
        j = table.a("status_name");
        k = table.a("status_color");
        l = table.a("currency");
        m = table.a("amount");
        n = table.a("created_time");
    }
}
