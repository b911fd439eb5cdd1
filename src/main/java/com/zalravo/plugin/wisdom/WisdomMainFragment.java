/*
 * Hosts the wisdom tab and chooses its child page on every resume. Logged-in senior VIP users get
 * WisdomHomeFragment, and everyone else, including logged-out users, gets
 * WisdomFirstTrialFaildFragment. The fragment field remembers which page was last added, so a
 * resume with an unchanged status adds nothing.
 */
package com.zalravo.plugin.wisdom;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.WisdomFirstTrialFaildFragment;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragment;

public class WisdomMainFragment extends Fragment {
    private Fragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout holds tab_fragment_container, into which onResume adds the child
        // page.
        return inflater.inflate(R.layout.wisdom_mian_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            boolean seniorVip = eLogin.getRelation().isSeniorVip();
            //判断初审是否成功,成功：显示scm首页，否则显示scm 成为会员页
            if (seniorVip && !(fragment instanceof WisdomHomeFragment)) {
                // A transaction runs only when the VIP state differs from the page shown, e.g. a
                // user who became a senior VIP since the last resume moves from the trial page to
                // the home page.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                fragment = WisdomHomeFragment.newInstance();
                transaction.add(R.id.tab_fragment_container, fragment);
                transaction.commit();
            } else if (!seniorVip && !(fragment instanceof WisdomFirstTrialFaildFragment)) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                fragment = WisdomFirstTrialFaildFragment.newInstance();
                transaction.add(R.id.tab_fragment_container, fragment);
                transaction.commit();
            }

        } else {
            // With no login data the trial page is shown, the same as for a non-VIP user.
            if (!(fragment instanceof WisdomFirstTrialFaildFragment)) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                fragment = WisdomFirstTrialFaildFragment.newInstance();
                transaction.add(R.id.tab_fragment_container, fragment);
                transaction.commit();
            }
        }
    }
}
