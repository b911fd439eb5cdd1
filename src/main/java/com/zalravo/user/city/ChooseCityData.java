/*
 * Pairs one matched city entry with the label shown for it in the search results.
 */
package com.zalravo.user.city;

import com.zalravo.comm.data.entity.ECity;

public class ChooseCityData {

    public ECity eCity;
    public String showName;

}
