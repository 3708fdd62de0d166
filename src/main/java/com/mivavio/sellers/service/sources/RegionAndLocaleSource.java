/*
 * Lists region-and-locale entries by position. Each RegionAndLocaleContainer pairs a String with a
 * RegionAndLocale and stores both as given. The fields are not final, but the container exposes
 * only getters, so nothing here changes them.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.service.region_and_locale.RegionAndLocale;

public interface RegionAndLocaleSource extends SimpleSource<RegionAndLocaleSource.RegionAndLocaleContainer> {

    class RegionAndLocaleContainer {

        private String string;
        private RegionAndLocale regionAndLocale;

        public RegionAndLocaleContainer(String string, RegionAndLocale regionAndLocale) {
            this.string = string;
            this.regionAndLocale = regionAndLocale;
        }

        public String getString() {
            return string;
        }

        public RegionAndLocale getRegionAndLocale() {
            return regionAndLocale;
        }
    }

}
