/*
 * Shows a loading screen whose colors and back behavior are supplied by the host, and reveals
 * animated dots only if the screen stays up past 250 ms. The host fills the public fields: theme
 * must be set before onViewCreated to take effect, while backAction is read at click time and may
 * change later. A main-thread Handler posts ShowViewRunnable. onDestroyView cancels that post and
 * drops the dots view reference, so a late run cannot touch a destroyed layout.
 */
package com.tencent.cloud.apisign.core.ui;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.ui.common.ApiSignBreathingDotsView;

public class ProtocolLoadingFragment extends Fragment {

    public UiSettings theme;
    public Runnable backAction;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ApiSignBreathingDotsView dotsView;
    public final ShowViewRunnable showDotsRunnable = new ShowViewRunnable(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.api_sign_fragment_protocol_loading, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(showDotsRunnable);
        this.dotsView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView backBtn = view.findViewById(R.id.api_sign_nav_back);
        this.dotsView = view.findViewById(R.id.api_sign_loading_dots);

        // With no theme, the layout's own colors stay in place.
        if(null != this.theme) {
            view.setBackgroundColor(this.theme.backgroundColor);
            if(null != backBtn) {
                // SRC_IN tints the back icon's shape with the primary text color while keeping its
                // transparent areas.
                backBtn.setColorFilter(this.theme.textPrimaryColor, PorterDuff.Mode.SRC_IN);
            }

            if(this.dotsView != null) {
                this.dotsView.setDotColor(this.theme.primaryColor);
            }
        }

        if(null != backBtn) {
            backBtn.setOnClickListener((v) -> {
                Runnable action = this.backAction;
                if(null != action) {
                    action.run();
                }

            });
        }

        // Show the loading dots only if loading takes longer than 250 ms.
        this.handler.removeCallbacks(this.showDotsRunnable);
        this.handler.postDelayed(this.showDotsRunnable, 250L);
    }
}
