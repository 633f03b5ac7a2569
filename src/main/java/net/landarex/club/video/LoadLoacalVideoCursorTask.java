/*
 * Scans the device's external video MediaStore on a background thread and collects each video's id
 * and duration as a Long pair in videoData, with its file path in pathArray at the same index. The
 * listener set through setOnLoadPhotoCursor gets both lists on the main thread when the task ends.
 * The shared volatile flag stops the scan early. Once set, by cancel() or setExitTasksEarly(true),
 * it also keeps the listener from being called.
 */
package net.landarex.club.video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.kd.baselog.LogUtils;

public class LoadLoacalVideoCursorTask extends AsyncTask<Object, Object, Object> {
    private static final String TAG = "LoadLoacalVideoCursorTask";

    private Context mContext;
    private final ContentResolver mContentResolver;
    /**
     * Volatile because the main thread writes it (onCancelled, setExitTasksEarly) while the
     * background loop reads it on every cursor row.
     */
    private volatile boolean mExitTasksEarly= false;
    private OnLoadPhotoCursor mOnLoadPhotoCursor;
    private ArrayList<String> pathArray = new ArrayList<>();
    /**
     * Each entry is {_ID, DURATION}. Entry i belongs to pathArray entry i, and the receiver pairs
     * them by index.
     */
    private List<Long[]> videoData = new ArrayList<>();

    public LoadLoacalVideoCursorTask(Context context){
        mContext = context;
        mContentResolver = context.getContentResolver();
    }


    @Override
    protected Object doInBackground(Object... params) {
        LogUtils.d(TAG, "doInBackground");
        // Limits the query to the id, the duration in milliseconds and the file path.
        String[] projection = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATA};
        Uri externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = MediaStore.Video.query(mContentResolver,
                externalUri,projection);
        // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is absent,
        // instead of returning -1.
        int origIdCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        int durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
        int pathCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        //遍历视频的游标
        for (int i = 0; cursor.moveToNext() && i < cursor.getCount() && !mExitTasksEarly; i++){
            long duration = cursor.getLong(durationCol);
            long origId = cursor.getLong(origIdCol);
            String path = cursor.getString(pathCol);//视频文件路径
            LogUtils.d(TAG, "duration->" + duration);
            LogUtils.d(TAG, "origId->" + origId);
            LogUtils.d(TAG, "path->" + path);
            videoData.add(new Long[]{origId, duration});
            pathArray.add(path);
            cursor.moveToPosition(i);
        }
        cursor.close();
        // On early exit the partial results are dropped and replaced with empty lists.
        if(mExitTasksEarly){
            videoData = new ArrayList<>();
            pathArray = new ArrayList<>();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // No callback when no listener is set or when the exit flag was raised during or after the
        // scan.
        if(null != mOnLoadPhotoCursor && !mExitTasksEarly){
            mOnLoadPhotoCursor.onLoadPhotoSursorResult(videoData, pathArray);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        mExitTasksEarly = true;
    }

    /**
     * Lets the owner stop the scan without cancel(). Passing false before completion allows
     * delivery again.
     */
    public void setExitTasksEarly(boolean b) {
        mExitTasksEarly = b;
    }

    public void setOnLoadPhotoCursor(OnLoadPhotoCursor onLoadPhotoCursor) {
        this.mOnLoadPhotoCursor = onLoadPhotoCursor;
    }

    //时间类型转换
    private String formatTime(long time){
        return new SimpleDateFormat("mm:ss").format(new Date(time));
    }

    public interface OnLoadPhotoCursor {
        /**
         * Receives parallel lists of equal length: {id, duration} pairs and file paths.
         */
        void onLoadPhotoSursorResult(List<Long[]> data, List<String> pathArray);
    }
}
