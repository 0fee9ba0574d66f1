/*
 * Stand-in for the image picker's options and start (FishBunCreator of FishBun, repackaged under
 * com.brarorix.gallery; not served): see FishBun for what it picks and how it answers.
 */
package com.brarorix.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class FishBunCreator {
    private final Activity activity;
    private int maxCount = 10;
    private int requestCode = 27;
    private ArrayList<Uri> selectedImages = new ArrayList<>();

    FishBunCreator(Activity activity) {
        this.activity = activity;
    }

    /**
     * The flag is dropped, unlike FishBun, where true adds a camera item to the album screen.
     */
    public FishBunCreator setCamera(boolean camera) {
        return this;
    }

    public FishBunCreator setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FishBunCreator setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public FishBunCreator setSelectedImages(ArrayList<Uri> selectedImages) {
        this.selectedImages = new ArrayList<>(selectedImages);
        return this;
    }

    /**
     * Picks at once and posts the result, unlike FishBun, which starts an album activity and
     * answers when the user is done.
     */
    public void startAlbum() {
        final ArrayList<Uri> picked = new ArrayList<>(selectedImages);
        File[] album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (album != null) {
            Arrays.sort(album);
            for (File file : album) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                Uri uri = Uri.fromFile(file);
                if (picked.size() < maxCount && !picked.contains(uri)
                        && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")))
                    picked.add(uri);
            }
        }
        final Intent data = new Intent();
        data.putParcelableArrayListExtra("intent_path", picked);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, requestCode, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
