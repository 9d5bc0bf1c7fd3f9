/*
 * Builds one MediaStore files query that matches paths by their ending, turns each row into a
 * Document, and hands the whole list to the callback in one call.
 */
package com.dortanor.pdf_two.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dortanor.pdf_two.bean.Document;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds documents on external storage through MediaStore.
 */
public class MediaStoreHelper {

    /**
     * Hands the callback every MediaStore file whose path ends in one of typeList's extensions.
     */
    public static void getDocs(Activity activity, List<String> typeList, FileResultCallback<Document> callback) {
        StringBuilder selection = new StringBuilder();
        String[] selectionArgs = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            // For typeList [".pdf", ".doc"] this builds "_data LIKE ? OR _data LIKE ?" with args
            // "%.pdf" and "%.doc", so a path matches by its ending.
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            selectionArgs[i] = "%" + typeList.get(i);
        }
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_MODIFIED};
        List<Document> documents = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, selection.toString(), selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is the path, whose last name part becomes the title; column 1 is
                    // the modify time.
                    String path = cursor.getString(0);
                    documents.add(new Document(new File(path).getName(), path, cursor.getLong(1)));
                }
            } finally {
                // A null cursor skips this block, and the callback still gets an empty list.
                cursor.close();
            }
        }
        callback.onResultCallback(documents);
    }
}
