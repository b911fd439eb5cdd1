/*
 * Builds a four-box verification code input that keeps its boxes in step through one shared text
 * watcher, key listener and focus listener. Typing one character in the focused box marks it
 * filled and moves focus on. Delete in an empty box clears the box before it and steps back.
 * Gaining focus can hop on or back to the next box to fill. After every text change the optional
 * listener gets the joined code and whether all four boxes hold a character.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zalravo.comm.R
import com.zalravo.comm.databinding.VerifyCodeViewBinding

class WisdomVerifyCodeView : LinearLayout {

    companion object {
        /**
         * Applied to a box when it receives a character; BG_EMPTY is applied when delete empties
         * it.
         */
        private val BG_NOT_EMPTY = R.drawable.base_selector_authentication_code_bg_not_empty
        private val BG_EMPTY = R.drawable.base_selector_authentication_code_bg_empty
    }

    interface Listener {
        fun autoCommit(inputText: String, isFull: Boolean)
    }

    /**
     * Nullable but set by init(), which every constructor calls; all members use it with !! and so
     * rely on that.
     */
    private var binding: VerifyCodeViewBinding? = null
    private var mListener: Listener? = null

    constructor(context: Context) : super(context) {
        // With no primary constructor, Kotlin runs the property initializers after super() and
        // before this body, so the listener fields below already exist when init() attaches them.
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        binding = VerifyCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding!!.etInput1.addTextChangedListener(textWatcher)
        binding!!.etInput2.addTextChangedListener(textWatcher)
        binding!!.etInput3.addTextChangedListener(textWatcher)
        binding!!.etInput4.addTextChangedListener(textWatcher)
        binding!!.etInput1.setOnKeyListener(onKeyListener)
        binding!!.etInput2.setOnKeyListener(onKeyListener)
        binding!!.etInput3.setOnKeyListener(onKeyListener)
        binding!!.etInput4.setOnKeyListener(onKeyListener)
        binding!!.etInput1.onFocusChangeListener = onFocusChangeListener
        binding!!.etInput2.onFocusChangeListener = onFocusChangeListener
        binding!!.etInput3.onFocusChangeListener = onFocusChangeListener
        binding!!.etInput4.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Each box is trimmed before joining, so boxes "1", "2", " ", "" give "12", and the length
     * check in the watcher sees 2.
     */
    fun getInputValue(): String {
        return binding!!.etInput1.text.toString()
            .trim() + binding!!.etInput2.text.toString().trim() + binding!!.etInput3.text.toString()
            .trim() + binding!!.etInput4.text.toString().trim()
    }

    /**
     * Each setText("") fires the watcher, so a set listener is called four times, each with isFull
     * false, before focus returns to the first box.
     */
    fun clearText() {
        binding!!.etInput1.setText("")
        binding!!.etInput2.setText("")
        binding!!.etInput3.setText("")
        binding!!.etInput4.setText("")
        binding!!.etInput1.requestFocus()
    }

    /**
     * Returns this for chaining; passing null stops autoCommit calls, since the watcher checks for
     * null.
     */
    fun setListener(listener: Listener?): WisdomVerifyCodeView {
        mListener = listener
        return this
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Only a box holding exactly one character advances focus; deletions (length 0) fall
            // through to the listener call alone.
            if (s.toString().length == 1) {
                // The shared watcher does not know which box s belongs to, so it picks the box by
                // focus, normally the one being typed in.
                if (binding!!.etInput1.hasFocus()) {
                    binding!!.etInput1.setBackgroundResource(BG_NOT_EMPTY)
                    binding!!.etInput2.requestFocus()
                } else if (binding!!.etInput2.hasFocus()) {
                    binding!!.etInput2.setBackgroundResource(BG_NOT_EMPTY)
                    binding!!.etInput3.requestFocus()
                } else if (binding!!.etInput3.hasFocus()) {
                    binding!!.etInput3.setBackgroundResource(BG_NOT_EMPTY)
                    binding!!.etInput4.requestFocus()
                } else if (binding!!.etInput4.hasFocus()) {
                    binding!!.etInput4.setBackgroundResource(BG_NOT_EMPTY)
                }
            }
            // Runs on every change, deletions included: typing "4" after "1", "2", "3" reports
            // "1234" with isFull true.
            if (mListener != null) mListener!!.autoCommit(
                getInputValue(),
                getInputValue().length == 4
            )
        }
    }
    /**
     * onKey returns false in every path, so the key event always goes on to the EditText's own
     * handling.
     */
    private val onKeyListener =
        OnKeyListener { v: View?, keyCode: Int, event: KeyEvent -> onKey(v, keyCode, event) }

    // On delete in an empty box, clear the previous box and move focus back to it
    private fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the down action of delete is acted on, so one press steps back once rather than
        // again on key up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            // With a character in box 4 only its background is reset; returning false lets the
            // default delete remove the character while focus stays.
            if (binding!!.etInput4.hasFocus()) {
                if (binding!!.etInput4.length() == 1) {
                    binding!!.etInput4.setBackgroundResource(BG_EMPTY)
                    return false
                }
            }
            // The box 4 empty case, checked only after the filled case above returned. Clearing
            // box 3 here fires the watcher, so the listener sees the shorter code.
            if (binding!!.etInput4.hasFocus()) {
                if (binding!!.etInput4.length() == 0) {
                    binding!!.etInput3.isFocusableInTouchMode = true
                    binding!!.etInput3.setBackgroundResource(BG_EMPTY)
                    binding!!.etInput3.setText("")
                    binding!!.etInput3.requestFocus()
                    return false
                }
            }
            if (binding!!.etInput3.hasFocus()) {
                if (binding!!.etInput3.length() == 0) {
                    binding!!.etInput2.isFocusableInTouchMode = true
                    binding!!.etInput2.setBackgroundResource(BG_EMPTY)
                    binding!!.etInput2.setText("")
                    binding!!.etInput2.requestFocus()
                    return false
                }
            }
            // In an empty box 1 no branch matches and delete does nothing.
            if (binding!!.etInput2.hasFocus()) {
                if (binding!!.etInput2.length() == 0) {
                    binding!!.etInput1.isFocusableInTouchMode = true
                    binding!!.etInput1.setBackgroundResource(BG_EMPTY)
                    binding!!.etInput1.setText("")
                    binding!!.etInput1.requestFocus()
                    return false
                }
            }
        }
        return false
    }

    // A focused box hands focus on to the next box if it is filled, or back to the previous one if that is empty
    private val onFocusChangeListener: OnFocusChangeListener = object : OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Losing focus is ignored; only a box that gains focus may pass focus on.
            if (hasFocus) {
                if (v.id == R.id.et_input_1) {
                    val a = binding!!.etInput1.text.toString()
                    // The trim drops spaces and control characters, so a box holding only those
                    // counts as empty.
                    if (a.trim { it <= ' ' }.isNotEmpty()) {
                        // Focus moves can cascade: with "1" and "2" filled, tapping box 1 goes to
                        // box 2, whose own check moves on to box 3.
                        binding!!.etInput2.requestFocus()
                        binding!!.etInput2.findFocus()
                    }
                } else if (v.id == R.id.et_input_2) {
                    val a = binding!!.etInput2.text.toString()
                    val c = binding!!.etInput1.text.toString()
                    // An empty box 2 sends focus back only if box 1 is empty too; if box 1 is
                    // filled, focus stays here.
                    if (a.trim { it <= ' ' }.isEmpty()) {
                        if (c.trim { it <= ' ' }.isEmpty()) {
                            binding!!.etInput1.requestFocus()
                            binding!!.etInput1.findFocus()
                        }
                    } else {
                        binding!!.etInput3.requestFocus()
                        binding!!.etInput3.findFocus()
                    }
                } else if (v.id == R.id.et_input_3) {
                    val a = binding!!.etInput3.getText().toString()
                    val c = binding!!.etInput2.getText().toString()
                    if (a.trim { it <= ' ' }.isEmpty()) {
                        if (c.trim { it <= ' ' }.isEmpty()) {
                            binding!!.etInput2.requestFocus()
                            binding!!.etInput2.findFocus()
                        }
                    } else {
                        binding!!.etInput4.requestFocus()
                        binding!!.etInput4.findFocus()
                    }
                } else if (v.id == R.id.et_input_4) {
                    // Box 4 checks only box 3; with all boxes empty, tapping box 4 steps back
                    // through 3 and 2 to box 1.
                    val b = binding!!.etInput3.getText().toString()
                    if (b.trim { it <= ' ' }.isEmpty()) {
                        binding!!.etInput3.requestFocus()
                        binding!!.etInput3.findFocus()
                    }
                }
            }
        }
    }
}
