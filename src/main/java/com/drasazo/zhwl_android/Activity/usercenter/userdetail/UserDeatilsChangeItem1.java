/*
 * Shows a tab of editable user details, where tapping a row opens a text-input dialog from
 * ParserUtils.dialogs. The single-string callback stores the entered text in the matching String
 * field and shows it in the row's TextView. onCreateView inflates the layout and then calls
 * initView, which must bind the views before any click can arrive. The ID-number row is the only
 * one that checks its input before accepting it.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.utils.ToastUtil;

public class UserDeatilsChangeItem1 extends Fragment implements android.view.View.OnClickListener {

    /**
     * Tappable rows; each one's click opens the dialog for its field.
     */
    LinearLayout linearLayout_realName, linearLayout_sex, linearLayout_identification, linearLayout_areaId,
            linearLayout_zipcode, linearLayout_mobile, linearLayout_userQq, linearLayout_fax, linearLayout_contactPhone, linearLayout_contact;
    /**
     * Display views that echo the last value accepted for each row.
     */
    TextView edittext_realName, edittext_sex, edittext_identification, edittext_areaId, edittext_zipcode, edittext_mobile,
            edittext_email, edittext_userQq, edittext_fax, edittext_contactPhone, edittext_contact;

    private View view;
    private final static String TAG = "UserDeatilsChangeItem1";

    /**
     * Last accepted value for each row, set only from the dialog callbacks; each stays null until
     * its row is edited.
     */
    String realName, sex, identification, areaId, zipcode, mobile, userQq, fax, contactPhone, contact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout parameters from XML are not applied and the view
        // is not attached here; the fragment system attaches the returned view.
        view = inflater.inflate(R.layout.userdetailchangetab1, null);
        initView();

        return view;
    }

    /**
     * Binds every row and display view from the inflated layout, then registers this fragment as
     * the click listener.
     */
    private void initView() {
        linearLayout_realName = (LinearLayout) view.findViewById(R.id.linearLayout_realName);
        linearLayout_sex = (LinearLayout) view.findViewById(R.id.linearLayout_sex);
        linearLayout_identification = (LinearLayout) view.findViewById(R.id.linearLayout_identification);
        linearLayout_areaId = (LinearLayout) view.findViewById(R.id.linearLayout_areaId);
        linearLayout_zipcode = (LinearLayout) view.findViewById(R.id.linearLayout_zipcode);
        linearLayout_mobile = (LinearLayout) view.findViewById(R.id.linearLayout_mobile);
        linearLayout_userQq = (LinearLayout) view.findViewById(R.id.linearLayout_userQq);
        linearLayout_fax = (LinearLayout) view.findViewById(R.id.linearLayout_fax);
        linearLayout_contact = (LinearLayout) view.findViewById(R.id.linearLayout_contact);
        linearLayout_contactPhone = (LinearLayout) view.findViewById(R.id.linearLayout_contactPhone);


        edittext_realName = (TextView) view.findViewById(R.id.edittext_realName);
        edittext_sex = (TextView) view.findViewById(R.id.edittext_sex);
        edittext_identification = (TextView) view.findViewById(R.id.edittext_identification);
        edittext_areaId = (TextView) view.findViewById(R.id.edittext_areaId);
        edittext_zipcode = (TextView) view.findViewById(R.id.edittext_zipcode);
        edittext_mobile = (TextView) view.findViewById(R.id.edittext_mobile);
        edittext_email = (TextView) view.findViewById(R.id.edittext_email);
        edittext_userQq = (TextView) view.findViewById(R.id.edittext_userQq);
        edittext_fax = (TextView) view.findViewById(R.id.edittext_fax);
        edittext_contact = (TextView) view.findViewById(R.id.edittext_contact);
        edittext_contactPhone = (TextView) view.findViewById(R.id.edittext_contactPhone);

        // The zipcode row is looked up but gets no listener, so tapping it does nothing, and email
        // has a display view but no row. Nine rows respond to clicks.
        linearLayout_realName.setOnClickListener(this);
        linearLayout_sex.setOnClickListener(this);
        linearLayout_identification.setOnClickListener(this);
        linearLayout_areaId.setOnClickListener(this);
        linearLayout_mobile.setOnClickListener(this);
        linearLayout_userQq.setOnClickListener(this);
        linearLayout_fax.setOnClickListener(this);
        linearLayout_contactPhone.setOnClickListener(this);
        linearLayout_contact.setOnClickListener(this);
    }

    public void getData() {

    }

    @Override
    public void onClick(View view) {
        // Picks the dialog title and target field from the tapped row's ID; any other ID is
        // ignored.
        switch (view.getId()) {
            case R.id.linearLayout_realName:
                // Stores whatever text the dialog returns, including empty text, with no checks.
                ParserUtils.dialogs(getActivity(), "联系人", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        realName = str;
                        edittext_realName.setText(realName);
                    }

                    // The three-value callback is part of the DateListener interface and does
                    // nothing for these single-text dialogs.
                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_sex:
                ParserUtils.dialogs(getActivity(), "性别", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        sex = str;
                        edittext_sex.setText(sex);
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_identification:
                ParserUtils.dialogs(getActivity(), "身份证号", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        // Accepts the text only when it is non-empty and passes ReflectUtil.isId.
                        // Otherwise the field and its display keep their previous value, and a
                        // toast asks for a valid ID number.
                        if (!StringUtils.isEmpty(str) && ReflectUtil.isId(str)) {
                            identification = str;
                            edittext_identification.setText(identification);
                        } else {
                            ToastUtil.showMsg("请输入合法的身份证号");
                        }
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_areaId:
                // Area is taken as free text, the same as the other rows, rather than picked from
                // a list.
                ParserUtils.dialogs(getActivity(), "区域", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        areaId = str;
                        edittext_areaId.setText(areaId);
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_mobile:
                // The mobile number is stored as typed, with no format check, unlike the ID-number
                // row.
                ParserUtils.dialogs(getActivity(), "手机号", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        mobile = str;
                        edittext_mobile.setText(mobile);
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_userQq:
                ParserUtils.dialogs(getActivity(), "QQ", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        userQq = str;
                        edittext_userQq.setText(userQq);
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_fax:
                ParserUtils.dialogs(getActivity(), "传真", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        fax = str;
                        edittext_fax.setText(fax);
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_contact:
                // Emergency contact name and phone are separate rows, each keeping its own field.
                ParserUtils.dialogs(getActivity(), "紧急联系人", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        contact = str;
                        edittext_contact.setText(contact);
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            case R.id.linearLayout_contactPhone:
                ParserUtils.dialogs(getActivity(), "紧急联系电话", new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String str) {
                        contactPhone = str;
                        edittext_contactPhone.setText(contactPhone);
                    }

                    @Override
                    public void onReturnDate(String dissent, String pass1, String pass2) {
                    }
                });
                break;
            default:
                break;
        }
    }
}
