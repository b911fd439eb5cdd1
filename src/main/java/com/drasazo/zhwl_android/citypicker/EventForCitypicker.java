/*
 * Three small event types, one per picker level, each wrapping the chosen area bean. EventBus
 * delivers by event class, so subscribers tell a province, city or district choice apart by
 * parameter type alone; the bean is set once in the constructor and has no setter.
 */
package com.drasazo.zhwl_android.citypicker;

public  class EventForCitypicker{

    public static class ProvinceSelectedEvent {
        private CityPickerAreaBean areaBean;
        public ProvinceSelectedEvent( CityPickerAreaBean areaBean)
        {
            this.areaBean = areaBean;
        }

        public CityPickerAreaBean getAreaBean() {
            return areaBean;
        }
    }

    public static class CitySelectedEvent {
        private CityPickerAreaBean areaBean;
        public CitySelectedEvent( CityPickerAreaBean areaBean)
        {
            this.areaBean = areaBean;
        }

        public CityPickerAreaBean getAreaBean() {
            return areaBean;
        }
    }

    public static class CountrySelectedEvent {
        private CityPickerAreaBean areaBean;
        public CountrySelectedEvent( CityPickerAreaBean areaBean)
        {
            this.areaBean = areaBean;
        }

        public CityPickerAreaBean getAreaBean() {
            return areaBean;
        }
    }
}
