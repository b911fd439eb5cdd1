/*
 * Mutable holder of int-keyed image strings plus one image URL, both starting empty.
 */
package com.example.liblease.fragment.entity;

import android.util.SparseArray;

public class LeaseSingleFileUI {

    public SparseArray<String> images = new SparseArray<>();
    public String imgUrl = "";
}
