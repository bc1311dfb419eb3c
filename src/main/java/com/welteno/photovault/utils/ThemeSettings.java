package com.welteno.photovault.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The day/night choice. setNightMode only changes it in memory; refreshTheme applies it and save
 * writes it to the "photolocker" prefs, from which getInstance reads it once.
 */
public class ThemeSettings {
    private static final String KEY_NIGHT_MODE = "nightMode";
    private static ThemeSettings instance;
    private boolean nightMode;

    public static ThemeSettings getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeSettings();
            instance.nightMode = context.getSharedPreferences("photolocker", Context.MODE_PRIVATE)
                    .getBoolean(KEY_NIGHT_MODE, false);
        }
        return instance;
    }

    public boolean getNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void refreshTheme() {
        AppCompatDelegate.setDefaultNightMode(
                nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public void save(Context context) {
        context.getSharedPreferences("photolocker", Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_NIGHT_MODE, nightMode).apply();
    }
}
