// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.view.View;

/** The AdChoices mark of a native ad. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context) {
        super(context);
    }
}
