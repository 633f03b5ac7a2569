/*
 * Gathers the rows on the AsyncTask worker thread, then hands both lists to the listener in
 * onPostExecute on the main thread. A cancel flag, set in onCancelled, stops the loop, clears the
 * lists and blocks delivery, so a caller never gets a partial result that way.
 */
package net.landarex.club.video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Loads every external image row from MediaStore off the main thread: ids and file paths in two
 * parallel lists, so entry k of each describes the same photo.
 */
public class LoadLoacalPhotoCursorTask extends AsyncTask<Object, Object, Object> {
    private final ContentResolver mContentResolver;
    private boolean mExitTasksEarly = false;
    private OnLoadPhotoCursor mOnLoadPhotoCursor;
    private ArrayList<Long> idArray = new ArrayList<>();
    private ArrayList<String> pathArray = new ArrayList<>();

    public LoadLoacalPhotoCursorTask(Context context) {
        mContentResolver = context.getContentResolver();
    }

    @Override
    protected Object doInBackground(Object... params) {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // No selection, arguments or sort order, so every image row comes back in the provider's
        // default order.
        Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, null);
        // A null cursor leaves both lists empty; onPostExecute still runs and the listener gets
        // two empty lists.
        if (cursor == null) return null;
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, which
        // ends the task before any row is read.
        int idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        int pathCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The flag is checked before each row, so the rows already read stay in the lists until
        // the reset below.
        while (cursor.moveToNext() && !mExitTasksEarly) {
            idArray.add(cursor.getLong(idCol));
            pathArray.add(cursor.getString(pathCol));
        }
        cursor.close();
        // Swaps in fresh empty lists so the rows read before the stop are not kept.
        if (mExitTasksEarly) {
            idArray = new ArrayList<>();
            pathArray = new ArrayList<>();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The listener is optional; with none set, the loaded rows are simply dropped.
        if (null != mOnLoadPhotoCursor && !mExitTasksEarly) {
            mOnLoadPhotoCursor.onLoadPhotoSursorResult(idArray, pathArray);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        mExitTasksEarly = true;
    }

    public void setOnLoadPhotoCursor(OnLoadPhotoCursor onLoadPhotoCursor) {
        this.mOnLoadPhotoCursor = onLoadPhotoCursor;
    }

    public interface OnLoadPhotoCursor {
        void onLoadPhotoSursorResult(ArrayList<Long> idArray, ArrayList<String> pathArray);
    }
}
