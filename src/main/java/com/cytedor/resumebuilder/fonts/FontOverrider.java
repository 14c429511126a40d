package com.cytedor.resumebuilder.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static fonts (DEFAULT, SERIF, ...) with a font from the assets, so
 * that views with no font of their own draw with it.
 */
public final class FontOverrider {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A runtime that keeps the field final leaves the system font in place.
            e.printStackTrace();
        }
    }
}
