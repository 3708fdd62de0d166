/*
 * Lists Bank entries by position and finds a bank's position by id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.models.Bank;

public interface BankSource extends SimpleSource<Bank> {
    int findPosition(String bankId);
}
