/*
 * Resolves a picked image Uri to a file path. Document Uris are split by provider authority, other
 * content Uris are queried for the MediaStore DATA column, and file Uris return their own path.
 * Document ids have the form type:id, and only the primary external-storage volume and the media
 * provider are handled; every other case yields null. It is a lazily created singleton with no
 * state.
 */
package com.torrovo.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由相册/相机返回的Uri取得图片文件的绝对路径，取不到时返回null
 */
public class ImagePath {
    private static ImagePath instance;

    private ImagePath() {
    }

    public static ImagePath getInstance() {
        if (instance == null) {
            instance = new ImagePath();
        }
        return instance;
    }

    public String getPath(Uri uri, Context context) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    // For a primary-volume id, the part after the colon is a path relative to
                    // external storage.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // The media provider id after the colon is looked up as _id in the external images
                // table.
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Returns null when the query finds nothing or throws, and the cursor is closed in
            // every case.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
