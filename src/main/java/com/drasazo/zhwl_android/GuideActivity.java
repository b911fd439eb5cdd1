/*
 * Shows a three-page swipeable intro screen before the home screen. GuideActivity builds a
 * ViewPager2 in code and gives it a FragmentStateAdapter, which creates one ImageFragment per page
 * and passes the page index in the fragment's arguments. Each fragment fills a shared layout with
 * the picture, titles and guide image for its index. Only the last page shows a button, and that
 * button opens HomeActivity and closes the guide.
 */
package com.drasazo.zhwl_android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jaeger.library.StatusBarUtil;
import com.zalravo.home.HomeActivity;

public class GuideActivity extends FragmentActivity {

    /**
     * Opens the guide; CLEAR_TOP with SINGLE_TOP reuses an existing GuideActivity on the back
     * stack and removes the activities above it, rather than stacking a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent so the full-screen page images can draw underneath it.
        StatusBarUtil.setTranslucent(this);
        // The pager is built in code and is the whole content view, so there is no activity layout
        // file.
        ViewPager2 viewPager2 = new ViewPager2(GuideActivity.this);
        viewPager2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The index is stored both in the field and in the arguments; only the arguments
                // survive when the framework recreates the fragment through its no-argument
                // constructor.
                ImageFragment imageFragment = new ImageFragment();
                imageFragment.position = position;
                Bundle args = new Bundle();
                args.putInt("position", position);
                imageFragment.setArguments(args);
                return imageFragment;
            }

            @Override
            public int getItemCount() {
                // Must match the pages handled by the switch in onCreateView (0 to 2); any other
                // index leaves the layout's default content.
                return 3;
            }
        });
        setContentView(viewPager2);
    }


    /**
     * Static and public so the fragment manager can re-instantiate it after recreation.
     */
    public static class ImageFragment extends Fragment {
        int position;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Restores the index from the arguments, which stay correct after recreation while the
            // field resets to 0.
            if (getArguments() != null) {
                position = getArguments().getInt("position");
            }
            View inflate = inflater.inflate(R.layout.layout_guide_activity, container, false);
            ImageView image = inflate.findViewById(R.id.welcome_img);
            TextView title = inflate.findViewById(R.id.welcome_title);
            TextView subTitle = inflate.findViewById(R.id.welcome_sub_title);
            Button welComeButton = inflate.findViewById(R.id.welcome_button);
            ImageView guide = inflate.findViewById(R.id.welcome_guide);
            // Finishing the host activity after opening home keeps Back from returning to the
            // guide.
            welComeButton.setOnClickListener(v -> {
                HomeActivity.start(getActivity());
                getActivity().finish();
            });
            switch (position) {
                case 0: {
                    image.setImageResource(R.drawable.welcome_one);
                    title.setText("全新首页");
                    subTitle.setText("智能货源一键直达");
                    welComeButton.setVisibility(View.GONE);
                    guide.setImageResource(R.drawable.guide_one);
                }
                break;
                case 1: {
                    image.setImageResource(R.drawable.welcome_two);
                    title.setText("运单改版");
                    subTitle.setText("运单状态时刻掌握");
                    welComeButton.setVisibility(View.GONE);
                    guide.setImageResource(R.drawable.guide_two);
                }
                break;
                case 2: {
                    image.setImageResource(R.drawable.welcome_three);
                    title.setText("广场升级");
                    subTitle.setText("真实信息一目了然");
                    // Only the last page exposes the button, so the user must swipe through every
                    // page before leaving.
                    welComeButton.setVisibility(View.VISIBLE);
                    guide.setImageResource(R.drawable.guide_three);
                }
                default:
                    break;
            }

            return inflate;
        }
    }
}
