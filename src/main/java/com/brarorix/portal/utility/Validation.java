package com.brarorix.portal.utility;

import android.util.Patterns;

import com.brarorix.portal.utility.component.view.CustomSupportEditText;

public class Validation {
    /**
     * check if TextView is empty
     *
     * @param textView
     * @return true if it's empty
     */
    public static boolean isEmpty(CustomSupportEditText textView) {

        // Text made only of whitespace counts as empty.
        if (textView.getText().toString().trim().isEmpty()) {

            return true;
        }
        return false;
    }


    /**
     * check if TextView is a valid email
     *
     * @param textView Text View
     * @return true if it's valid
     */
    public static boolean isValidateEmail(CustomSupportEditText textView) {

        if (Patterns.EMAIL_ADDRESS.matcher(textView.getText().toString().trim()).matches()) {

            // Valid Email address
            return true;
        }
        return false;
    }

    public static boolean isValidateMobile(CustomSupportEditText textView) {

        // Trimmed text must be exactly 11 characters, and any characters count, not only digits.
        if (textView.getText().toString().trim().length() == 11) {

            // Valid Phone Number
            return true;
        }
        return false;
    }

    public static boolean isValidatePassword(CustomSupportEditText textView) {

        // At least 4 characters after trimming, so surrounding spaces never count toward the
        // minimum.
        if (textView.getText().toString().trim().length() >= 4) {

            // Valid Password
            return true;
        }
        return false;
    }
}
