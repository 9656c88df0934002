/*
 * A scroll-observable web view from the library with no behaviour of its own; each constructor
 * only forwards to the superclass.
 */
package com.calmerix.gongon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.ksoichiro.android.observablescrollview.ObservableWebView;

public class EntryView10 extends ObservableWebView {

    public EntryView10(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this context-and-attributes form when the view is declared in XML.
     */
    public EntryView10(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EntryView10(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
