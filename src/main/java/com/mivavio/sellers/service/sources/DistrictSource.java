/*
 * Lists District values through SourceWithDependency and supplies a title name for districts.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.models.District;

public interface DistrictSource extends SourceWithDependency<District, String> {
    String getDistrictTitleName();
}
