package com.zalravo.plugin.driver.oil;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.plugin.driver.databinding.OilFavoritesDialogBinding;

/**
 * 收藏加油站成功的提示：点“知道了”后不再提示
 */
public class FavoritesDialog extends DialogFragment {

    /**
     * Set to true only by the OK button. Closing with the X leaves it unset.
     */
    public static final String CACHE_KEY = "FavoritesDialog_KEY";

    public static void showDialogUI(FragmentActivity activity) {
        new FavoritesDialog().show(activity.getSupportFragmentManager(), "FavoritesDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OilFavoritesDialogBinding binding = OilFavoritesDialogBinding.inflate(inflater, container, false);
        // The close icon dismisses without writing CACHE_KEY.
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btOk.setOnClickListener(v -> {
            AppCacheManager.putCache(CACHE_KEY, true);
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() or its window can be null here. A transparent window background lets the
        // layout's own background show in place of the default dialog frame.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
