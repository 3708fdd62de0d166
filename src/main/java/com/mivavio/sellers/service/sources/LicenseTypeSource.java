/*
 * Presents license types as a counted list read by position, with nothing else added.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.models.LicenseType;

public interface LicenseTypeSource
        extends SimpleSource<LicenseType> {
}
