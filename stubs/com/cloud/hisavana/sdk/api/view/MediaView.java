// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.widget.ImageView;

/** Shows the main image of a native ad. */
public class MediaView extends ImageView {
    public MediaView(Context context) {
        super(context);
    }
}
