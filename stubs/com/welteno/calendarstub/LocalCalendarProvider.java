// Stands in for the Android calendar provider (authority "com.android.calendar") where the host lacks
// one, as under Robolectric: a small working store in an in-memory SQLite database with the
// calendars, events and reminders tables and the columns the app reads and writes. It starts with
// one local calendar (_id 1). Query, insert and delete take content://com.android.calendar/<table>
// or .../<table>/<id>; deleting events also deletes their reminders, as the real provider does.
// Tests register it: Robolectric.setupContentProvider(LocalCalendarProvider.class, "com.android.calendar").
package com.welteno.calendarstub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import java.util.Arrays;
import java.util.List;

public class LocalCalendarProvider extends ContentProvider {
    private static final List<String> TABLES = Arrays.asList("calendars", "events", "reminders");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table calendars(_id integer primary key autoincrement, " + Calendars.CALENDAR_DISPLAY_NAME + " text)");
        db.execSQL("create table events(_id integer primary key autoincrement, " + Events.CALENDAR_ID + " integer, "
                + Events.DTSTART + " integer, " + Events.DTEND + " integer, " + Events.TITLE + " text, "
                + Events.DESCRIPTION + " text, " + Events.EVENT_TIMEZONE + " text, " + Events.HAS_ALARM + " integer)");
        db.execSQL("create table reminders(_id integer primary key autoincrement, " + Reminders.EVENT_ID + " integer, "
                + Reminders.METHOD + " integer, " + Reminders.MINUTES + " integer)");
        ContentValues local = new ContentValues();
        local.put(Calendars.CALENDAR_DISPLAY_NAME, "Local");
        db.insert("calendars", null, local);
        return true;
    }

    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String table = segments.isEmpty() ? null : segments.get(0);
        if (!TABLES.contains(table)) throw new IllegalArgumentException("Unknown URI " + uri);
        return table;
    }

    /** The selection, narrowed to the row of a .../<table>/<id> URI. */
    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) return selection;
        return selection == null ? "_id=?" : "(" + selection + ") and _id=?";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) return selectionArgs;
        return DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri), where = where(uri, selection);
        String[] args = args(uri, selectionArgs);
        if (table.equals("events")) {
            try (Cursor c = db.query("events", new String[]{"_id"}, where, args, null, null, null)) {
                while (c.moveToNext()) db.delete("reminders", Reminders.EVENT_ID + "=?", new String[]{c.getString(0)});
            }
        }
        return db.delete(table, where, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
