/*
 * Lists provinces under a String key and also supplies the title name for the province level.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.models.Province;

public interface ProvinceSource extends SourceWithDependency<Province, String> {
    String getProvinceTitleName();
}
