/*
 * Supplies one drawer item for changing the language, with type CHANGE_LANGUAGE and target DIALOG.
 * The item's title depends on the home region reported by RegionSelectionService.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.R
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.NavItem
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.RegularNavItem

internal class ChangeLanguageSourceImpl(val context: Context) : ChangeLanguageSource {

  /**
   * The lazy list evaluates languageTitle once, on first access. After that, a change of home
   * region does not change this instance's title. Only position 0 is valid.
   */
  private val navItemList: List<NavItem> by lazy {
    listOf<NavItem>(
      RegularNavItem(
        languageTitle,
        NavItemType.CHANGE_LANGUAGE,
        NavTargetType.DIALOG
      )
    )
  }

  override fun getCount(): Int {
    return navItemList.size
  }

  override fun itemAtPosition(position: Int): NavItem {
    return navItemList[position]
  }

  /**
   * For example, a home region of THA or B2B_THA gives change_language_tha, and IDN or B2B_IDN
   * gives change_language_idn. A null region, or any other region, falls back to change_language.
   */
  private val languageTitle: String
    get() {
      var title = context.getString(R.string.change_language)
      if (RegionSelectionService.getInstance().homeRegion() != null) {
        // homeRegion() is called again here instead of reusing the first result, so both calls
        // must agree for the branch to match the null check.
        when (RegionSelectionService.getInstance().homeRegion()) {
          Region.THA, Region.B2B_THA -> return context.getString(R.string.change_language_tha)
          Region.IDN, Region.B2B_IDN -> return context.getString(R.string.change_language_idn)
          else -> title = context.getString(R.string.change_language)
        }
      }
      return title
    }

}
