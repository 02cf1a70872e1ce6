// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.PlaceholderAdView;

/**
 * Stand-in: a native express ad, a blue placeholder with a close control; it reports its show, a
 * tap and its close to the listener.
 */
public class VivoNativeExpressView extends PlaceholderAdView {
    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context, "Native ad", 0xFF1565C0);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Reports(() -> listener.onAdShow(this), () -> listener.onAdClick(this));
        AddControl("Close", Gravity.TOP | Gravity.END, () -> listener.onAdClose(this));
    }
}
