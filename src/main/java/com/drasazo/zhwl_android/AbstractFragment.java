package com.drasazo.zhwl_android;

import android.support.v4.app.Fragment;

/**
 * Empty base type; it adds nothing to Fragment.
 */
public class AbstractFragment extends Fragment {

}
