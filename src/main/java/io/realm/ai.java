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
        a = table.getColumnIndex("id");
        b = table.getColumnIndex("io");
        c = table.getColumnIndex("user_id");
        d = table.getColumnIndex("user_name");
        e = table.getColumnIndex("user_picture");
        f = table.getColumnIndex("user_real_name_authed");
        g = table.getColumnIndex("type");
        h = table.getColumnIndex("status");
        i = table.getColumnIndex("type_name");
        j = table.getColumnIndex("status_name");
        k = table.getColumnIndex("status_color");
        l = table.getColumnIndex("currency");
        m = table.getColumnIndex("amount");
        n = table.getColumnIndex("created_time");
    }
}
