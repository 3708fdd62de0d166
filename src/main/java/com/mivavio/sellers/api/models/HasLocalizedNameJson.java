/*
 * Common getter that lets regions, provinces and districts be handled alike by their localized
 * name.
 */
package com.mivavio.sellers.api.models;

public interface HasLocalizedNameJson {

    LocalizedStringJson getName();


}
