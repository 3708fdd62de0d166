/*
 * Keeps the selected currency code in a lazily created singleton, which registers itself on the
 * shared event bus when it is built. updateCurrency persists a non-empty code to UserPreferences,
 * caches it in this instance, then posts a CurrencyChangeEvent carrying the code.
 * getCurrentCurrency throws until updateCurrency has stored a value, because nothing here reads
 * the saved preference back.
 */
package com.mivavio.sellers.service;

import android.content.Context;
import android.text.TextUtils;

import com.mivavio.sellers.service.bus.BusProvider;

public class CurrencySelectionService {
 private static CurrencySelectionService instance;
 private String currentCurrency;

 private CurrencySelectionService() {
  BusProvider.getInstance().getBus().register(this);
 }

 public void updateCurrency(Context context, String currency) {
  // A null or empty code is ignored. Nothing is stored, cached or posted.
  if (!TextUtils.isEmpty(currency)) {
   UserPreferences.getInstance().setPreference(context,
           UserPreferences.CURRENCY_SELECTION_PREF_KEY, currency);
   this.currentCurrency = currency;
   BusProvider.getInstance().getBus().post(onCurrencyChange(currency));
  }
 }

 public String getCurrentCurrency() {
  // The value is only set by updateCurrency, so reading before the first update fails.
  if (currentCurrency == null)
   throw new RuntimeException("currentCurrency cant be null");

  return currentCurrency;

 }

 public static CurrencySelectionService getInstance() {
  if (instance == null)
   instance = new CurrencySelectionService();

  return instance;
 }

 private CurrencyChangeEvent onCurrencyChange(String locale) {
  return new CurrencyChangeEvent(locale);
 }

 public static class CurrencyChangeEvent {
  private final String locale;

  public CurrencyChangeEvent(String locale) {
   this.locale = locale;
  }

  public String getLocale() {
   return locale;
  }

 }

 public enum Currency {
  THB("THB"),
  USD("USD"),
  SGD("SGD"),
  INR("INR"),
  IDR("IDR"),
  PHP("PHP");

  private String currencyCode;

  Currency(String currencyCode) {
   this.currencyCode = currencyCode;
  }

  public String getCurrencyCode() {
   return currencyCode;
  }

  /**
   * For example, "usd" becomes USD. An unknown code such as "EUR" makes valueOf throw, and a null
   * code makes toUpperCase throw. Both exceptions are caught, so both cases return the THB
   * default.
   */
  public static Currency getCurrency(String currency) {
   Currency thePreferredCurrency = Currency.THB;
   try {
    thePreferredCurrency = Currency.valueOf(currency.toUpperCase());
   } catch (Exception e) {
    e.printStackTrace();
   }

   return thePreferredCurrency;
  }

 }
}
