/*
 * A vertical search bar inflated from search_layout, made of a search icon, an edit field, a clear
 * icon and a cancel text. The view listens to its own field and clicks. Typing swaps the search
 * icon for the clear icon and adjusts the left padding. The keyboard's search action trims the
 * text, hides the keyboard and passes the text to the registered SeachContentListener, and the
 * cancel text calls its doCancelSearch. The listener is optional, and both callbacks check it for
 * null.
 */
package com.zalravo.user.evaluate.wight;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.ResUtil;

public class SearchLayout extends LinearLayout implements View.OnClickListener, TextWatcher{

    private ImageView searchIv;
    private EditText searchEt;
    private TextView searchTv;
    private ImageView imgClear;
    SeachContentListener seachContentListener;
    /**
     * Pixel paddings used by afterTextChanged: 33dp on the left while the search icon shows, 10dp
     * while it is hidden, and 40dp on the right in both cases.
     */
    int dp33 = ResUtil.dp2px(33);
    int dp40 = ResUtil.dp2px(40);
    int dp10 = ResUtil.dp2px(10);


    public SearchLayout(Context context) {
        super(context);
        init();
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so the child views and listeners exist however the view is
     * created.
     */
    private void init() {
        inflate(getContext(), R.layout.search_layout, this);
        setOrientation(LinearLayout.VERTICAL);

        searchIv = findView(R.id.search_iv);
        searchEt = findView(R.id.search_et);
        searchTv = findView(R.id.search_tv);
        imgClear = findView(R.id.img_clear);


        searchEt.addTextChangedListener(this);
        searchTv.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        // Only the search IME action is consumed (returns true); other actions return false so the
        // system handles them.
        searchEt.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String mContent = searchEt.getText().toString().trim();
                hideKeyboard(searchEt);
                if (seachContentListener != null) seachContentListener.doSearchListener(mContent);
                return true;
            }
            return false;
        });
    }

    /**
     * Generic wrapper so each findViewById result needs no cast at the call site.
     */
    private <T extends View> T findView(int id) {
        return super.findViewById(id);
    }

    public void setSearchEtHintText(String content) {
        if (searchEt == null) {
            return;
        }
        searchEt.setHint(content);
    }

    public void setSearchEtContent(String content) {
        if (searchEt == null) {
            return;
        }
        searchEt.setText(content);
    }

    /**
     * Returns false when there is no view; otherwise returns the input method manager's result for
     * hiding the keyboard of that view's window.
     */
    public boolean hideKeyboard(View v) {
        if (v == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setOnSearchListener(SeachContentListener listener) {
        this.seachContentListener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                if(seachContentListener != null) {
                    seachContentListener.doCancelSearch();
                }
                break;
            case R.id.img_clear:
                // Clearing fires afterTextChanged with empty text, which brings back the search
                // icon and hides this clear icon.
                searchEt.setText("");
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing one character makes the text non-empty, so the search icon hides, the
        // clear icon shows and the left padding shrinks from 33dp to 10dp, while the right 40dp
        // stays.
        if (TextUtils.isEmpty(s)) {
            searchIv.setVisibility(VISIBLE);
            imgClear.setVisibility(GONE);
            searchEt.setPadding(dp33,0,dp40,0);
        } else {
            searchIv.setVisibility(GONE);
            imgClear.setVisibility(VISIBLE);
            searchEt.setPadding(dp10,0,dp40,0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Callbacks for the cancel text and for a search sent from the keyboard; the search text is
     * trimmed and may be empty.
     */
    public interface SeachContentListener {
        void doCancelSearch();

        void doSearchListener(String content);
    }


}
