package com.brarorix.gallery.util;

/**
 * This class use for regex checking for files
 */

public class RegexUtil {



    /**
     * This method check if file is a gif image or not
     *
     * @param fileName for checking it
     * @return true or false value
     */

    public boolean checkGif(String fileName) {
        // The whole name must match. The check is case sensitive, so "a.GIF" is false, and at
        // least one character must come before ".gif".
        return fileName.matches("(.+?)\\.gif$");
    }

}
