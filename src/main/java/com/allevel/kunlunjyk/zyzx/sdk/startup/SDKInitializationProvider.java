package com.allevel.kunlunjyk.zyzx.sdk.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Starts the SDK with the app's process: content providers are created before the application runs, so onCreate boots
 * the SDK through SDKInitializer. It serves no data.
 */
public final class SDKInitializationProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // Failing here stops process startup instead of leaving the SDK uninitialized without
        // notice.
        if (context == null) {
            throw new SDKStartupException("Context cannot be null");
        }
        // This runs on the main thread before Application.onCreate, so anything slow here delays
        // app launch.
        SDKInitializer.getInstance(context).discoverAndInitialize();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every data operation throws; the provider is declared only for its onCreate side effect.
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
