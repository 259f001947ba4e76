package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * The column of each field of RawDealRecords in the stored table, as RawDealRecordsRealmProxy reads them,
 * in the order of its FIELD_NAMES.
 */
final class RawDealRecordsColumnInfo extends ColumnInfo {
    public final long idIndex;
    public final long ioIndex;
    public final long user_idIndex;
    public final long user_nameIndex;
    public final long user_pictureIndex;
    public final long user_real_name_authedIndex;
    public final long typeIndex;
    public final long statusIndex;
    public final long type_nameIndex;
    public final long status_nameIndex;
    public final long status_colorIndex;
    public final long currencyIndex;
    public final long amountIndex;
    public final long created_timeIndex;

    RawDealRecordsColumnInfo(String path, Table table) {
        idIndex = table.getColumnIndex("id");
        ioIndex = table.getColumnIndex("io");
        user_idIndex = table.getColumnIndex("user_id");
        user_nameIndex = table.getColumnIndex("user_name");
        user_pictureIndex = table.getColumnIndex("user_picture");
        user_real_name_authedIndex = table.getColumnIndex("user_real_name_authed");
        typeIndex = table.getColumnIndex("type");
        statusIndex = table.getColumnIndex("status");
        type_nameIndex = table.getColumnIndex("type_name");
        status_nameIndex = table.getColumnIndex("status_name");
        status_colorIndex = table.getColumnIndex("status_color");
        currencyIndex = table.getColumnIndex("currency");
        amountIndex = table.getColumnIndex("amount");
        created_timeIndex = table.getColumnIndex("created_time");
    }
}
