/*
 * Exposes a list of localized bank names as Bank items for a picker, with the final position
 * standing for a localized "other" option instead of a list entry.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.content.Context;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.models.Bank;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.sources.BankSource;
import com.mivavio.sellers.spec.SpecProvider;

import java.util.List;

public class BankSourceImpl implements BankSource {

    private final Context context;
    private final List<LocalizedString> bankNames;

    public BankSourceImpl(final Context context,
                          final List<LocalizedString> bankNames) {
        this.context = context;
        this.bankNames = bankNames;
    }

    @Override
    public int getCount() {
        return bankNames.size();
    }

    @Override
    public Bank itemAtPosition(int index) {
        Bank bank = new Bank();
        // The last position is built from the bank_option_other string resource rather than from
        // the list. With three names, positions 0 and 1 return the first two names, position 2
        // returns the other option, and the list's third name is not returned.
        if (index == getCount() - 1) {
            bank.setLocalizedName(LocalizedStringService
                    .toLocalizedString(LocalizedStringService
                            .toLocalizedStringJson(context.getString(R.string.bank_option_other))));

        } else {
            bank.setLocalizedName(bankNames.get(index));
        }
        return bank;
    }

    @Override
    public int findPosition(String bankName) {
        // Compares the localized text of every item, the other option included, with the given
        // name for an exact match, and returns -1 when none matches.
        int count = getCount();
        for (int i = 0; i < count; i++) {
            Bank bank = itemAtPosition(i);
            if (SpecProvider.getSpec().localizedTuv(bank.getLocalizedName()).equals(bankName)) {
                return i;
            }
        }
        return -1;
    }
}
