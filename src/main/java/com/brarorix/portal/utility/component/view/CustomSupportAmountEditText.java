/*
 * Digits that are typed, pasted or set in code all pass through one TextWatcher, which rewrites
 * the Editable into comma-grouped form. getAmount undoes this with the same digits filter. The
 * watcher's group call is the only thing that puts commas into the shown text. The formatting flag
 * stops the watcher from handling its own rewrite.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.Utility;

/**
 * A number field in the app's regular font that groups the digits it shows by thousands
 * (1,250,000); getAmount gives the plain digits, or "" when it is empty.
 */
public class CustomSupportAmountEditText extends AppCompatEditText {

    public CustomSupportAmountEditText(Context context) {
        super(context);
        init();
    }

    public CustomSupportAmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSupportAmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            // True only while afterTextChanged is replacing the text, because that replace fires
            // the watcher again.
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting)
                    return;
                String digits = digits(s.toString());
                String grouped = group(digits);
                // Text that is already grouped, or empty, is left untouched.
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    public String getAmount() {
        return getText() == null ? "" : digits(getText().toString());
    }

    private static String digits(String text) {
        // Anything that is not an ASCII digit after Utility.convertToEnglishDigits is dropped,
        // commas included, and leading zeros stay.
        return Utility.convertToEnglishDigits(text).replaceAll("[^0-9]", "");
    }

    private static String group(String digits) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A comma goes before each digit that has a multiple of three digits after it. For
            // "1250000" (length 7) that happens at i=1 and i=4, giving "1,250,000".
            if (i > 0 && (digits.length() - i) % 3 == 0)
                grouped.append(',');
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }
}
