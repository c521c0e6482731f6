/*
 * Reads a text asset as UTF-8 into one string; the two public methods differ only in the file name
 * they pass.
 */
package com.torrovo.business.main.city;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 中的省市区数据
 */
public class CityDataUtils {

    /**
     * 省份-城市-区县 (ProvienceBean 的结构)
     */
    public static String readProviencesJson(Context context) {
        return readAssets(context, "provience.json");
    }

    /**
     * 城市列表 (CitiesBean 的结构)
     */
    public static String readLocalJson(Context context) {
        return readAssets(context, "city.json");
    }

    private static String readAssets(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so lines are joined without them; for JSON this
                // removes only whitespace.
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // On a read failure the error is printed and whatever was read so far is returned,
            // which is an empty string if the file could not be opened.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
