/*
 * Groups sizes into sorted sets keyed by aspect ratio. add files each size under the first key
 * whose matches accepts it, or under a new key built from its width and height. sizes then reads
 * one key's set, falling back to the nearest key by float value.
 */
package com.zalravo.libwater.view;

import android.util.ArrayMap;

import com.zalravo.libwater.util.AspectRatio;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class SizeMap {

    private final ArrayMap<AspectRatio, SortedSet<Size>> mRatios = new ArrayMap<>();

    /**
     * Returns false only when the matching ratio's set already holds an equal size; otherwise the
     * size is stored and true is returned.
     */
    public boolean add(Size size) {
        for (AspectRatio ratio : mRatios.keySet()) {
            if (ratio.matches(size)) {
                final SortedSet<Size> sizes = mRatios.get(ratio);
                if (sizes.contains(size)) {
                    return false;
                } else {
                    sizes.add(size);
                    return true;
                }
            }
        }
        // Not yet in the map.
        SortedSet<Size> sizes = new TreeSet<>();
        sizes.add(size);
        mRatios.put(AspectRatio.of(size.getWidth(), size.getHeight()), sizes);
        return true;
    }

    public void remove(AspectRatio ratio) {
        mRatios.remove(ratio);
    }

    Set<AspectRatio> ratios() {
        return mRatios.keySet();
    }

    SortedSet<Size> sizes(AspectRatio ratio) {
        if (mRatios.get(ratio) != null) {
            return mRatios.get(ratio);
        } else {
            // Fall back to the closest ratio within a distance of 1
            float distance = 1;
            AspectRatio aspectRatio = ratio;
            Iterator<AspectRatio> iterator = ratios().iterator();
            while (iterator.hasNext()) {
                AspectRatio next = iterator.next();
                // Strict less-than keeps the first of equally close keys. For example, asking for
                // 16:9 (1.78) with keys 4:3 (1.33) and 1:1 (1.0) picks 4:3 at a distance of 0.44.
                // If no key is closer than 1, aspectRatio stays the requested ratio and the result
                // is null.
                if (Math.abs(ratio.toFloat() - next.toFloat()) < distance) {
                    distance = Math.abs(ratio.toFloat() - next.toFloat());
                    aspectRatio = next;
                }
            }
            return mRatios.get(aspectRatio);
        }

    }

    void clear() {
        mRatios.clear();
    }

    boolean isEmpty() {
        return mRatios.isEmpty();
    }

}
