/*
 * Lists the skin types, each with a code matched by the manager, a label and a suffix for drawable
 * names, and maps a default drawable id to its skinned variant. getDrawable builds the variant's
 * name and falls back to the default id. The two setter helpers apply that result to a view.
 */
package com.zalravo.libstyle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.calvidor.lib.utils.UtilLog;

public enum ZczySkinType {

    SkinNY("1", "春节风格", "_ny"),
    SkinZQ("2", "中秋风格", "_zq"),
    SkinGQ("3", "国庆风格", "_gq"),
    SkinGNHB("4", "国难灰白风格", "_gnhb"),
    SkinDef("5", "正常标准风格", ""), // 标准
    SkinDW("6", "端午风格", "_dw"),
    ;

    String type;
    String txt;
    String def;

    ZczySkinType(String type, String txt, String def) {
        this.type = type;
        this.txt = txt;
        this.def = def;
    }

    public int getDrawable(Context context, int defId) {
        // SkinDef has an empty suffix, so it skips the lookup and returns the id unchanged.
        if (this == SkinDef) {
            return defId;
        }
        try {
            Resources resources = context.getResources();
            // The suffix is appended to the full resource name; for example, "pkg:drawable/btn_ok"
            // under SkinZQ becomes "pkg:drawable/btn_ok_zq". getIdentifier returns 0 when no such
            // drawable exists, and the default is then returned.
            int newID = resources.getIdentifier(resources.getResourceName(defId) + def, "drawable", context.getPackageName());
            UtilLog.i("ZczySkinType", "ZczySkinType getDrawable() defId=" + defId + ",newID=" + newID);
            return newID > 0 ? newID : defId;
        } catch (Exception e) {
            UtilLog.e("ZczySkinType", "ZczySkinType getDrawable() 获取drawable异常" + e.getMessage());
            return defId;
        }
    }

    public void setBackgroundResource(View view, int defId) {
        view.setBackgroundResource(getDrawable(view.getContext(), defId));
    }

    public void setImageResource(ImageView view, int defId) {
        view.setImageResource(getDrawable(view.getContext(), defId));
    }

    public int getTextColor() {
        return this == SkinGQ ? Color.parseColor("#666666") : this == SkinDW ? Color.parseColor("#666666") : this == SkinZQ ? Color.parseColor("#666666") : Color.parseColor("#666666");
    }


    @Override
    public String toString() {
        return "ZczySkinType{" +
                "type='" + type + '\'' +
                ", txt='" + txt + '\'' +
                ", def='" + def + '\'' +
                '}';
    }
}
