/*
 * Adapts a supplied list of license type data to the indexed LicenseTypeSource interface, building
 * a fresh LicenseType for each requested position.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.models.LicenseType;
import com.mivavio.sellers.service.sources.LicenseTypeSource;
import com.mivavio.sellers.views.onboarding.financial_details.models.LicenseTypeData;

import java.util.List;

public class LicenseTypeSourceImpl implements LicenseTypeSource {
    private final List<LicenseTypeData> licenseTypes;

    public LicenseTypeSourceImpl(final List<LicenseTypeData> licenseTypes) {
        // Keeps the caller's list reference, so later changes to that list change the count and
        // the items seen here.
        this.licenseTypes = licenseTypes;
    }

    @Override
    public int getCount() {
        return licenseTypes.size();
    }

    @Override
    public LicenseType itemAtPosition(int index) {
        LicenseTypeData licenseTypeData = licenseTypes.get(index);
        LicenseType licenseType = new LicenseType();
        licenseType.setId(licenseTypeData.getId());
        licenseType.setLocalizedName(licenseTypeData.getName());
        return licenseType;
    }
}
