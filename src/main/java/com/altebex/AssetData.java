/*
 * Loads the bundled JSON asset files into bean lists with Gson; each call opens and parses the
 * file again, so every caller gets a fresh list it may change.
 */
package com.altebex;

import android.content.Context;

import com.altebex.bean.CategoryBean;
import com.altebex.bean.CategoryDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads the shipped data in assets into the beans.
 */
public class AssetData {

    public static List<CategoryBean> getCategories(Context context) {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose.
        return read(context, "categories.json", new TypeToken<List<CategoryBean>>() {}.getType());
    }

    public static List<CategoryDetailBean> getPopuler(Context context) {
        return read(context, "populer.json", new TypeToken<List<CategoryDetailBean>>() {}.getType());
    }

    private static <T> T read(Context context, String fileName, Type type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so the calling
            // Activity fails at once.
            throw new RuntimeException(e);
        }
    }
}
