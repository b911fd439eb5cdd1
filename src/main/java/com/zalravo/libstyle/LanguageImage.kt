/*
 * Holds two image resource ids and shows newId under WY, defId under any other language.
 */
package com.zalravo.libstyle

import android.widget.ImageView

data class LanguageImage(var defId: Int, var newId: Int){
    fun setImage(iv: ImageView, type: LanguageType) {
        if (type == LanguageType.WY) {
           iv.setImageResource(newId)
        } else {
            iv.setImageResource(defId)
        }
    }

}
