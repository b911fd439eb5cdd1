/*
 * An empty Fragment subclass that adds nothing to androidx Fragment.
 */
package com.drasazo.zhwl_android;

import androidx.fragment.app.Fragment;

public class AbstractFragment extends Fragment {

}
