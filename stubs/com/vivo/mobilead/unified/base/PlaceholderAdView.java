// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in: an ad as a plain placeholder that shows, a solid block with a word on it. It reports
 * onShow each time it is attached to a window and onClick when tapped; its controls carry words too.
 */
public class PlaceholderAdView extends FrameLayout {
    private Runnable mOnShow;

    public PlaceholderAdView(Context context, String word, int color) {
        super(context);
        setBackgroundColor(color);
        addView(label(word), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void Reports(Runnable onShow, Runnable onClick) {
        mOnShow = onShow;
        if (onClick != null)
            setOnClickListener(v -> onClick.run());
    }

    public TextView AddControl(String word, int gravity, Runnable action) {
        TextView control = label(word);
        control.setBackgroundColor(Color.DKGRAY);
        control.setOnClickListener(v -> action.run());
        addView(control, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return control;
    }

    private TextView label(String word) {
        TextView text = new TextView(getContext());
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setPadding(24, 16, 24, 16);
        return text;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mOnShow != null)
            mOnShow.run();
    }

    /** Takes the ad off the screen. */
    public void destroy() {
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
    }
}
