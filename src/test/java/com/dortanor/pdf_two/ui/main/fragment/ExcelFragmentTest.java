/*
 * Tests of the documents tab over a fake MediaStore: which files it lists and in what order, the
 * empty text, reloading when the tab is shown again, the trimmed case-sensitive filter and its
 * cancel button, and sharing a tapped file. Every test runs with a 640dp screen height and with
 * ActiveKeyboard in place of Robolectric's keyboard shadow.
 */
package com.dortanor.pdf_two.ui.main.fragment;

import static com.dortanor.pdf_two.LauncherScreen.idle;
import static com.dortanor.pdf_two.LauncherScreen.launch;
import static com.dortanor.pdf_two.LauncherScreen.shownTexts;
import static com.dortanor.pdf_two.LauncherScreen.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.dortanor.pdf_two.R;
import com.dortanor.pdf_two.bean.Document;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp", shadows = ExcelFragmentTest.ActiveKeyboard.class)
public class ExcelFragmentTest {
    private Media media;
    private FragmentActivity activity;
    private ExcelFragment documents;

    /** Plays MediaStore for the test: an SQLite files table that answers the app's query. */
    public static class Media extends ContentProvider {
        private SQLiteDatabase db;

        public boolean onCreate() {
            // An in-memory database per provider, with only the two columns that the app's
            // projection asks for.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_data TEXT, date_modified INTEGER)");
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored, and projection, selection, args and order go straight to SQLite,
            // so the app's LIKE filter runs as written.
            return db.query("files", projection, selection, args, null, null, order);
        }

        public Uri insert(Uri uri, ContentValues values) {
            db.insert("files", null, values);
            return uri;
        }

        public String getType(Uri uri) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Robolectric's keyboard never says it is active; a real one does while it serves a view. */
    @Implements(InputMethodManager.class)
    public static class ActiveKeyboard extends ShadowInputMethodManager {
        @Implementation
        protected boolean isActive() {
            return true;
        }
    }

    @Before
    public void setUp() {
        // "media" is MediaStore's authority, so the app's query on the external files URI reaches
        // this provider.
        media = Robolectric.buildContentProvider(Media.class).create("media").get();
    }

    private void add(String name, long modified) {
        ContentValues row = new ContentValues();
        // Paths lie under external storage, as the share test's expected URI needs.
        row.put("_data", new File(Environment.getExternalStorageDirectory(), name).getPath());
        row.put("date_modified", modified);
        media.insert(null, row);
    }

    private void openDocuments() throws Exception {
        activity = launch();
        documents = (ExcelFragment) activity.getSupportFragmentManager().findFragmentByTag(ExcelFragment.TAG);
        tap(activity.findViewById(R.id.tv_main_documents));
    }

    private void type(String text) {
        documents.editText.setText(text);
        idle();
    }

    @Test
    public void listsTheFiveKindsNewestFirstEmptyViewAndReloadOnReshow() throws Exception {
        openDocuments();
        // With no rows, only the empty text shows.
        assertEquals(Arrays.asList("No documents found"), shownTexts(documents.rvList));

        add("a.pdf", 100);
        add("b.doc", 500);
        add("notes.txt", 600);
        add("c.docx", 200);
        add("d.xls", 400);
        add("e.xlsx", 300);
        add("f.pdf.bak", 700);
        // The rows were added after the first load, so they appear only if showing the tab again
        // reloads the list.
        tap(activity.findViewById(R.id.tv_main_tools));
        tap(activity.findViewById(R.id.tv_main_documents));
        // Newest first by date_modified (500, 400, 300, 200, 100); notes.txt and f.pdf.bak are
        // left out, because a name must end in one of the five kinds shown.
        assertEquals(Arrays.asList("b.doc", "d.xls", "e.xlsx", "c.docx", "a.pdf"), shownTexts(documents.rvList));
    }

    @Test
    public void filterKeepsTrimmedCaseSensitiveMatchesAndCancelRestoresAll() throws Exception {
        add("Report.pdf", 300);
        add("report.doc", 200);
        add("Notes.xls", 100);
        openDocuments();
        // " Rep " trims to "Rep", which matches "Report.pdf" but not "report.doc".
        type(" Rep ");
        assertEquals(Arrays.asList("Report.pdf"), shownTexts(documents.rvList));
        // A blank query trims to empty and brings back every row.
        type("  ");
        assertEquals(Arrays.asList("Report.pdf", "report.doc", "Notes.xls"), shownTexts(documents.rvList));

        type("Notes");
        // Focus and a shown keyboard are set up first, so cancel must clear the text, restore all
        // rows and hide the soft input.
        shadowOf(activity).setCurrentFocus(documents.editText);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(documents.editText, 0);
        tap(documents.tvCancel);
        assertEquals("", documents.editText.getText().toString());
        assertEquals(Arrays.asList("Report.pdf", "report.doc", "Notes.xls"), shownTexts(documents.rvList));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void tapSharesTheTappedFilteredFileOrToastsWithoutPath() throws Exception {
        add("Report.pdf", 200);
        add("Notes.xls", 100);
        openDocuments();
        type("Notes");
        // After filtering, row 0 is Notes.xls, so the share must carry the filtered file, not the
        // first file of the full list.
        tap(documents.rvList.getChildAt(0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI of the app's file provider, and the send intent must
        // grant read permission on it.
        assertEquals("content://com.dortanor.pdf_two.fileprovider/external/Notes.xls", shared.toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A document with an empty path replaces the list; tapping it must show the toast text
        // below instead of sharing.
        documents.refreshData(Collections.singletonList(new Document("lost.pdf", "", 0)));
        idle();
        tap(documents.rvList.getChildAt(0));
        assertEquals("没有导出任何文件或者导出失败", ShadowToast.getTextOfLatestToast());
    }
}
