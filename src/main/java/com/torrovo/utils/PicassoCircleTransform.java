/*
 * A Picasso transformation that delegates to BitmapUtils.circleBitmap and frees the source after
 * copying.
 */
package com.torrovo.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso圆形头像
 */
public class PicassoCircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = BitmapUtils.circleBitmap(source);
        // Picasso要求回收原图
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso builds cache keys from this, so every circle result shares one key.
        return "circle";
    }
}
