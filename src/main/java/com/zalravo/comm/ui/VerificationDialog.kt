/*
 * Shows a two-option dialog where the user picks face or mobile verification, and reports the
 * choice through a listener passed to newInstance. The view is inflated into a title-less window
 * with a transparent background, and onViewCreated wires both option rows. A tap marks its row,
 * calls the listener and closes the dialog. The dialog must be built through newInstance, because
 * without a listener it dismisses itself as soon as its view exists.
 */
package com.zalravo.comm.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.zalravo.comm.R

class VerificationDialog : DialogFragment() {

    /**
     * Set only through newInstance. It is not saved in arguments, so a dialog recreated by the
     * system has no listener and closes rather than take a tap it cannot report.
     */
    private var listener: OnVerificationMethodSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_select_verification, container, false)
        dialog?.window?.apply {
            // The no-title request has to happen here, before the dialog's content is set, because
            // a window refuses feature requests after that. The transparent background lets the
            // layout's own shape show through.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (listener == null) {
            // Uses the state-loss variant because this can run while the fragment is being
            // restored, when a plain dismiss could throw.
            dismissAllowingStateLoss()
            return
        }
        val faceOptionLayout: ConstraintLayout = view.findViewById(R.id.faceOptionLayout)
        val mobileOptionLayout: ConstraintLayout = view.findViewById(R.id.mobileOptionLayout)
        val faceCheckmark: ImageView = view.findViewById(R.id.faceCheckmark)
        val mobileCheckmark: ImageView = view.findViewById(R.id.mobileCheckmark)

        // Starts with neither row selected and both checkmarks gone.
        updateSelection(null, faceOptionLayout, mobileOptionLayout, faceCheckmark, mobileCheckmark)

        faceOptionLayout.setOnClickListener {
            updateSelection(VerificationMethod.FACE, faceOptionLayout, mobileOptionLayout, faceCheckmark, mobileCheckmark)
            // Reports the choice while the fragment is still attached, then closes, so the
            // checkmark change is visible only briefly.
            listener?.onMethodSelected(VerificationMethod.FACE)
            dismiss()
        }

        mobileOptionLayout.setOnClickListener {
            updateSelection(VerificationMethod.MOBILE, faceOptionLayout, mobileOptionLayout, faceCheckmark, mobileCheckmark)
            listener?.onMethodSelected(VerificationMethod.MOBILE)
            dismiss()
        }
    }

    private fun updateSelection(
        selectedMethod: VerificationMethod?,
        faceLayout: View,
        mobileLayout: View,
        faceCheck: View,
        mobileCheck: View
    ) {
        // At most one row can be selected, since each flag compares against the single passed
        // value. Null clears both, and each checkmark follows its row's flag.
        faceLayout.isSelected = selectedMethod == VerificationMethod.FACE
        faceCheck.visibility = if (faceLayout.isSelected) View.VISIBLE else View.GONE

        mobileLayout.isSelected = selectedMethod == VerificationMethod.MOBILE
        mobileCheck.visibility = if (mobileLayout.isSelected) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnVerificationMethodSelectedListener): VerificationDialog {
            val dialog = VerificationDialog()
            dialog.listener = listener
            return dialog
        }
    }
}
