package com.welratra.wallet.ui.friend.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.welratra.wallet.ndata.model.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The phone's address book as the contact import reads it, before it is matched with registered users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendContactManagerTest {

    /** The phone's address book: two people, one phone row without an owner. */
    public static final class AddressBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                cursor.addRow(new Object[]{"1", "张 三"});
                cursor.addRow(new Object[]{"2", "Bob"});
            } else {
                cursor.addRow(new Object[]{"1", "+86 138-1234-5678"});
                cursor.addRow(new Object[]{"1", "12345"});
                cursor.addRow(new Object[]{"2", "139 0000 1111"});
                cursor.addRow(new Object[]{"3", "13700000000"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void keepsOnlyMobileNumbersOfNamedContactsWithTheirIndexLetter() {
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        FriendContactManager manager = new FriendContactManager(RuntimeEnvironment.getApplication(), true);

        StringBuilder read = new StringBuilder();
        for (Contact contact : manager.readLocalContacts()) {
            read.append(read.length() > 0 ? "," : "").append(contact.getContact_name()).append(':')
                    .append(contact.getPhone()).append(':').append(contact.getLabel());
        }
        assertEquals("张三:13812345678:Z,Bob:13900001111:B", read.toString());
    }
}
