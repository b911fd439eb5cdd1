/*
 * Copies launch extras from the Intent into SelectCityActivity's router fields, leaving each field
 * at its current default when the matching extra is absent.
 */
package com.zalravo.user.city

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectCityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance: SelectCityActivity = `object` as SelectCityActivity
        val extras = instance.getIntent().getExtras()
        // getExtras() can be null, so each string field checks it first; Bundle.getString with a
        // default returns that default for a missing key.
        instance.title = (if (extras == null) instance.title else extras.getString("title", instance.title))!!
        val extras2 = instance.getIntent().getExtras()
        instance.destinationTitle = (if (extras2 == null) instance.destinationTitle else extras2.getString("destinationTitle", instance.destinationTitle))!!
        val extras3 = instance.getIntent().getExtras()
        instance.selectCities = (if (extras3 == null) instance.selectCities else extras3.getString("selectCities", instance.selectCities))!!
        // getBooleanExtra and getIntExtra already return the supplied default when the extra is
        // missing, so no null check is needed.
        instance.showDestination = instance.getIntent().getBooleanExtra("showDestination", instance.showDestination)
        instance.selectHierarchy = instance.getIntent().getIntExtra("selectHierarchy", instance.selectHierarchy)
    }
}
