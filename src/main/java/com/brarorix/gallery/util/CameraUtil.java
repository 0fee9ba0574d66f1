package com.brarorix.gallery.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.brarorix.gallery.define.Define;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class helps user to open the camera app
 * and take a photo that is stored in a new file
 */

public class CameraUtil {

    /**
     * Absolute path of the last file created by takePicture. If file creation fails, it keeps its
     * previous value.
     */
    private String savePath;


    /**
     * This method opens camera app so the captured photo is written to a new file in the given folder
     *
     * @param context extends to Activity class
     * @param path    folder for the captured photo
     */

    public void takePicture(Activity context, String path) {
        // A null activity does nothing. So does having no app that handles ACTION_IMAGE_CAPTURE.
        if (context != null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile(path);
                    setSavePath(photoFile.getAbsolutePath());
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                // If the file could not be created, the camera is not launched.
                if (photoFile != null) {
                    Uri photoUri;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                    new Define();
                    // The result is delivered to this activity's onActivityResult with request
                    // code 128, so the caller must check for that code.
                    context.startActivityForResult(takePictureIntent, 128);
                }
            }
        }
    }

    private File createImageFile(String path) throws IOException {
        // The timestamp only resolves to the second. createTempFile appends its own random digits,
        // so two shots in the same second still get distinct names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File file = new File(path);
        // This creates an empty file on disk. It throws IOException if the folder does not exist
        // or cannot be written.
        return File.createTempFile(imageFileName, ".jpg", file);
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
