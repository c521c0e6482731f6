/*
 * Static helpers for picked or captured images: decode from a Uri with down-sampling, scale to fit
 * a box, read the Exif rotation and undo it, write a JPEG into the cache directory, and cut a
 * centred circle. None of them recycles the bitmap it is given.
 */
package com.torrovo.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.Uri;

import com.torrovo.base.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 选图/拍照后的图片处理：读取、缩放、旋转、保存、裁圆
 */
public class BitmapUtils {
    // 读取时长边不超过此值
    private static final int MAX_SIDE = 800;

    /**
     * 按Uri读取图片，长边超过MAX_SIDE时按2的倍数缩小采样
     */
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri) throws IOException {
        // The first pass reads only the bounds. The stream is then closed and reopened because
        // decoding consumed it.
        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        input.close();
        int side = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles the sample size while another halving would still leave at least MAX_SIDE.
        // Example: for 3000 x 4000, both 4000/2 and 4000/4 are at least 800, then 4000/8 = 500
        // stops the loop, so sampleSize is 4 and the decoded long side is about 1000. An image
        // whose long side is under 1600 is decoded at full size.
        while (side / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        input = ac.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }

    /**
     * 等比缩放到能放进 w x h 的大小
     */
    public static Bitmap zoom(Bitmap bitmap, float w, float h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Picks the smaller ratio so both sides fit. Example: 400 x 200 into 100 x 100 gives
        // min(0.25, 0.5) = 0.25 and a 100 x 50 result. A box larger than the image enlarges it.
        float scale = Math.min(w / width, h / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 读取图片Exif中的旋转角度
     */
    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Flipped or transposed orientations and a missing tag fall through to 0, as does a
            // file that cannot be read.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * 以jpg保存到应用缓存目录下（name如"/pic1.jpg"），返回该文件
     */
    public static File saveBitmapFile(Bitmap bitmap, String name) {
        // The name is appended to the cache path as a string, so it must start with a separator.
        File file = new File(MyApplication.getContext().getCacheDir() + name);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90. On IOException the trace is printed and the same File is still
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 取中间的正方形裁成圆形
     */
    public static Bitmap circleBitmap(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // These offsets centre the square. Example: 300 x 200 gives size 200, x = 50 and y = 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The shader is anchored at the origin like the square, and pixels outside the circle stay
        // transparent in the new ARGB_8888 bitmap.
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
