/*
 * Mutable holder that pairs int-keyed image strings with a list of EProcessFile entries; both
 * start empty rather than null.
 */
package com.example.liblease.fragment.entity;

import android.util.SparseArray;

import com.zalravo.comm.data.entity.EProcessFile;

import java.util.ArrayList;
import java.util.List;

public class LeaseMultiFileUI {
    public SparseArray<String> images = new SparseArray<>();
    public List<EProcessFile> tempData = new ArrayList<>();
}
