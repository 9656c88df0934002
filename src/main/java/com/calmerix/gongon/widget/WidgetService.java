/*
 * Serves a widget's collection views: each factory request gets a new WidgetFeedsFactory built
 * from the application context and intent.
 */
package com.calmerix.gongon.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetFeedsFactory(getApplicationContext(), intent);
    }

}
