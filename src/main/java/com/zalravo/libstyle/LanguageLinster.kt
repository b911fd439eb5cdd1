/*
 * Binds views to LanguageTxt or LanguageImage entries through chained put calls, then applies
 * every binding for a given language in onChange. Once registered through addChangeLanguage, it is
 * refreshed on each language change. On ON_DESTROY it drops its text and hint bindings and removes
 * itself from LanguageChangeUtil.list. show applies the current language and keeps the bindings,
 * while showOnlyOne applies it once and then empties all three maps.
 */
package com.zalravo.libstyle

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class LanguageLinster : LifecycleObserver {
    /**
     * Keyed by view, so a second put for the same view replaces the earlier binding.
     */
    var viewTxts = mutableMapOf<View, LanguageTxt>()
    var viewHints = mutableMapOf<View, LanguageTxt>()
    var viewImages = mutableMapOf<ImageView, LanguageImage>() // ImageView图片设置

    fun putIV(iv: ImageView, type: LanguageImage): LanguageLinster {
        viewImages[iv] = type
        return this
    }
    fun putTxt(parent: Activity, viewId: Int, txt: LanguageTxt): LanguageLinster {
        this.viewTxts[parent.findViewById(viewId)] = txt
        return this
    }

    fun putHint(parent: Activity, viewId: Int, txt: LanguageTxt):LanguageLinster {
        this.viewHints[parent.findViewById(viewId)] = txt
        return this
    }

    fun putTxt(view: View, txt: LanguageTxt): LanguageLinster {
        this.viewTxts[view] = txt
        return this
    }

    fun putHint(view: View, txt: LanguageTxt): LanguageLinster {
        this.viewHints[view] = txt
        return this
    }

    fun putTxt(parent: View, viewId: Int, txt: LanguageTxt): LanguageLinster {
        this.viewTxts[parent.findViewById(viewId)] = txt
        return this
    }

    fun putHint(parent: View, viewId: Int, txt: LanguageTxt):LanguageLinster {
        this.viewHints[parent.findViewById(viewId)] = txt
        return this
    }

    open fun onChange(type: LanguageType) {
        viewTxts?.forEach {
            it.value.setTxt(it.key, type)
        }
        viewHints?.forEach {
            it.value.setHint(it.key, type)
        }
        viewImages?.forEach {
            it.value.setImage(it.key, type)
        }
    }

    /**
     * Needs addChangeLanguage to have added this observer, or the listener stays in list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(ld: LifecycleOwner) {
        viewTxts.clear()
        viewHints.clear()
        LanguageChangeUtil.list.remove(this)
    }

    fun show(): LanguageLinster {
        onChange(LanguageChangeUtil.mLanguage)
        return this
    }
    /**
     * After clear, later change calls find empty maps and update nothing.
     */
    fun showOnlyOne() {
        onChange(LanguageChangeUtil.mLanguage)
        clear()
    }
    private fun clear(){
        viewTxts.clear()
        viewHints.clear()
        viewImages.clear()
    }
}
