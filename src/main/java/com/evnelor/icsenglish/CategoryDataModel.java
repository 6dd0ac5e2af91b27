/*
 * Holds a category's display name and icon drawable, both set by the constructor and read through
 * two getters.
 */
package com.evnelor.icsenglish;

import android.graphics.drawable.Drawable;

public class CategoryDataModel {
    String name;
    Drawable mIcon;

     public CategoryDataModel(Drawable icon, String name) {
        this.mIcon = icon;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() { return mIcon; }
}
