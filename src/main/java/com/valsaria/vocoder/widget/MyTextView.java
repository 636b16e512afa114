/*
 * Subclasses AppCompatTextView with only a protected constructor that passes a null context.
 */
package com.valsaria.vocoder.widget;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {


    protected MyTextView() {
        super(null);
    }
}
