/*
 * Container fragment that shows an ownership selector, BossVehicleProprietaryFragment, and below
 * it in the same layout slot the document upload fragments that the current selection requires.
 * The selector reports each choice through a listener to selectType, which swaps the child set in
 * one transaction. putParams collects fields from the selector first and then from each child in
 * display order, stopping at the first failure.
 */
package com.zalravo.certification.boss.fragment

import android.view.View
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.wight.CarOwnerAffiliationView
import com.zalravo.certification.boss.model.BossVehicleModel

class BossVehicleNewProprietaryFragment : BaseBossVehicleFragment<BossVehicleModel>() {

    /**
     * Always present; its state comes from mStates.proprietary, and its selection callbacks drive
     * selectType.
     */
    var bossVehicleProprietaryFragment: BossVehicleProprietaryFragment =
        BossVehicleProprietaryFragment()
    /**
     * Holds only the document children added by the latest selectType call. The selector is not in
     * this list, so it is never removed.
     */
    var fragments: MutableList<BaseBossVehicleFragment<*>> = ArrayList()

    var mStates: VehicleNewProprietaryState = VehicleNewProprietaryState()
    override fun getLayout(): Int {
        return R.layout.boss_vehicle_ly_fragment
    }

    override fun initData(root: View?) {
        bossVehicleProprietaryFragment.mStates = mStates.proprietary
        bossVehicleProprietaryFragment.onSelectLinstener = BossVehicleProprietaryFragment.OnSelectLinstener { proprietary, affiliation, selfrelation ->
            selectType(proprietary, affiliation, selfrelation)
        }
        childFragmentManager.beginTransaction().add(R.id.ly_content, bossVehicleProprietaryFragment)
            .commit()
    }

    /**
     * Drops all previous children and adds the new set in one transaction. When proprietary is 1,
     * LEFT adds purchase and payment proof, MIDDLE adds proof, purchase and payment proof, and any
     * other value adds lease and payment proof. Otherwise only a selfrelation of 1 adds the
     * self-relation proof, and any other value leaves no children.
     */
    fun selectType(proprietary: Int, check: Int, selfrelation: Int) {
        val beginTransaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            beginTransaction.remove(fragment)
        }
        // Cleared right away so the list reflects the pending transaction rather than the old
        // children.
        fragments.clear()
        if (proprietary == 1) {
            if (check == CarOwnerAffiliationView.LEFT) {
                // Each child is a fresh fragment, but it reuses the matching state object from
                // mStates, so later selections hand out the same state instance again.
                var child: BossVehicleFileFragment = BossVehicleFileFragment()
                child.mStates = mStates.carPurchaseProof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
                child = BossVehicleFileFragment()
                child.mStates = mStates.paymentProof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
            } else if (check == CarOwnerAffiliationView.MIDDLE) {
                var child: BossVehicleFileFragment = BossVehicleFileFragment()
                child.mStates = mStates.proof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
                child = BossVehicleFileFragment()
                child.mStates = mStates.carPurchaseProof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
                child = BossVehicleFileFragment()
                child.mStates = mStates.paymentProof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
            } else {
                //融资租赁
                var child: BossVehicleFileFragment = BossVehicleFileFragment()
                child.mStates = mStates.leaseProof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
                child = BossVehicleFileFragment()
                child.mStates = mStates.paymentProof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
            }
        } else {
            //不是自有车辆
            if (selfrelation == 1) {
                var child: BossVehicleFileFragment = BossVehicleFileFragment()
                child.mStates = mStates.selfrealtionProof
                beginTransaction.add(R.id.ly_content, child)
                fragments.add(child)
            }
        }
        // commitAllowingStateLoss avoids an exception if the selection arrives after the host
        // state has been saved, but this change may then be lost on restore.
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * Validation follows display order: the selector first, then the children in the order they
     * were added, so the toast shown comes from the first failing fragment. Entries written before
     * a failure stay in params.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        if (bossVehicleProprietaryFragment.putParams(params)) {
            for (fragment in fragments) {
                if (!fragment.putParams(params)) {
                    return false
                }
            }
            return true
        }
        return false

    }


}
