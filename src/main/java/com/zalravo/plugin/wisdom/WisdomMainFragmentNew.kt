/*
 * Chooses which child screen to show inside the tab container each time this fragment resumes. It
 * reads the current login from CommServer. Senior VIP users get WisdomHomeFragmentNew, and
 * everyone else, including when there is no login, gets WisdomFirstTrialFaildFragmentNew.
 */
package com.zalravo.plugin.wisdom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalravo.comm.CommServer
import com.zalravo.plugin.wisdom.home.WisdomFirstTrialFaildFragmentNew
import com.zalravo.plugin.wisdom.home.WisdomHomeFragmentNew

/**
 * 智运
 */
class WisdomMainFragmentNew : Fragment() {
    /**
     * Holds the child last added; checking its type keeps onResume from adding the same kind of
     * screen again on every resume.
     */
    private var fragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wisdom_mian_fragment, container, false)
    }


    /**
     * Runs on every resume, so a VIP status change made elsewhere is picked up on return; the new
     * child goes into the container with add, not replace.
     */
    override fun onResume() {
        super.onResume()
        val rspLogin = CommServer.getUserServer().login
        if (rspLogin != null) {
            val isSeniorVip = rspLogin.relation.isSeniorVip
            if (isSeniorVip && fragment !is WisdomHomeFragmentNew) {
                val transaction = childFragmentManager.beginTransaction()
                fragment = WisdomHomeFragmentNew.newInstance()
                transaction.add(R.id.tab_fragment_container, fragment!!)
                transaction.commit()
            } else if (!isSeniorVip && fragment !is WisdomFirstTrialFaildFragmentNew) {
                val transaction = childFragmentManager.beginTransaction()
                fragment = WisdomFirstTrialFaildFragmentNew.newInstance()
                transaction.add(R.id.tab_fragment_container, fragment!!)
                transaction.commit()
            }
        } else {
            if (fragment !is WisdomFirstTrialFaildFragmentNew) {
                val transaction = childFragmentManager.beginTransaction()
                fragment = WisdomFirstTrialFaildFragmentNew.newInstance()
                transaction.add(R.id.tab_fragment_container, fragment!!)
                transaction.commit()
            }
        }
    }
}
