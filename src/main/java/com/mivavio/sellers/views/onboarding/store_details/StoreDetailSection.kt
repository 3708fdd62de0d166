/*
 * Renders and manages a one-row store details form in a sectioned RecyclerView. The form holds a
 * store category, name, phone, address lines, landmark, city, pin and a linked region, province
 * and district chain. Binding fills the region source if it is empty and configures every field;
 * updateView then copies saved values from the shared StoreDetailsContainer back into the widgets.
 * getUpdatedStoreDetailContainer reads the widgets back into that same container, and isInputValid
 * calls it first, then runs its checks in a fixed order and shows a toast for the first failure.
 * Both read the bound holder and the isCityFieldRequired flag set during binding, so they only see
 * form input after onBindViewHolder has run.
 */
package com.mivavio.sellers.views.onboarding.store_details

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.database.models.District
import com.mivavio.sellers.database.models.LocalRegion
import com.mivavio.sellers.database.models.Province
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.service.sources.DistrictSource
import com.mivavio.sellers.service.sources.LocalRegionsSource
import com.mivavio.sellers.service.sources.ProvinceSource
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.components.forms.Form
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinner
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerOnItemSelectedListener
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText
import com.mivavio.sellers.views.onboarding.models.PhoneNumber
import com.mivavio.sellers.views.onboarding.models.ZipCode
import com.mivavio.sellers.views.onboarding.store_details.adapter.StoreCategoriesLabelSource
import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryData
import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryRequest
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsContainer
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsViewModelData
import com.mivavio.sellers.views.onboarding.widgets.DistrictSelectionInputCell
import com.mivavio.sellers.views.onboarding.widgets.ProvinceSelectionInputCell
import com.mivavio.sellers.views.onboarding.widgets.RegionSelectionInputCell
import com.mivavio.sellers.views.util.ViewUtil

/**
 * A section whose state lives in storeDetailsContainer: the container is restored into the form on
 * bind, overwritten from the form on read, and the same instance is returned to callers.
 */
class StoreDetailSection(
    sectionAdapter: SectionAdapter,
    private val storeViewModel: StoreDetailsViewModelData,
    private val storeDetailsContainer: StoreDetailsContainer
) : Section<StoreDetailSection.FinancialDetailViewHolder>(sectionAdapter) {

    /**
     * Unlike the province and district sources, this one comes from SpecProvider rather than the
     * view model; it is filled from the zones response on bind only while it holds no items.
     */
    private val localRegionsSource: LocalRegionsSource = SpecProvider.getSpec().localRegionsSource()
    private val provinceSource: ProvinceSource = storeViewModel.provinceSource
    private val districtSource: DistrictSource = storeViewModel.districtSource
    /**
     * Set on each bind from the region source; it decides whether the city field is shown, read
     * and validated.
     */
    private var isCityFieldRequired = false

    /**
     * The last holder bound; it stays null until the first bind, and while it is null the read and
     * restore methods do nothing.
     */
    private var viewHolder: FinancialDetailViewHolder? = null


    override fun onCreateViewHolder(viewGroup: ViewGroup): FinancialDetailViewHolder {
        return FinancialDetailViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.store_details_layout, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: FinancialDetailViewHolder, position: Int) {
        val context = holder.itemView.context
        viewHolder = holder

        // Populating only when the source is empty means a rebind keeps the items already loaded
        // instead of reloading them.
        if (this.localRegionsSource.count == 0) {
            localRegionsSource.updateSource(storeViewModel.zonesAndCategorySourceData.zonesApiResponse)
        }
        isCityFieldRequired = localRegionsSource.cityFieldRequired()

        // The category labels come from the view model's category source, and
        // R.string.store_category is passed to the adapter as the default label.
        val storeCategoriesLabelSource = StoreCategoriesLabelSource(storeViewModel.zonesAndCategorySourceData.storeCategorySource)
        val storeCategoriesSpinnerAdapter = DefaultValuedSpinnerAdapter
            .newInstance(
                context,
                storeCategoriesLabelSource,
                context.getString(R.string.store_category),
                R.layout.custom_spinner_item
            )
        holder.storeCategorySpinner.adapter = storeCategoriesSpinnerAdapter
        holder.storeCategorySpinner
            .onItemSelectedListener = object : DefaultValuedSpinnerOnItemSelectedListener() {
            // Recolours the chosen label black; the cast relies on the row view from
            // custom_spinner_item being a TextView.
            override fun onItemSelected(position: Int, selectedView: View) {
                val categoryNameView = selectedView as TextView
                categoryNameView.setTextColor(Color.BLACK)
            }

            // the header row is reported with its view, the framework's nothing-selected event with none
            override fun onNothingSelected(selectedView: View?) {

            }

        }

        holder.storeName.hint = context.resources.getString(R.string.store_front_name)
        holder.nameImageView.setImageResource(R.drawable.store_name)

        holder.storePhoneNumber.hint = context.resources.getString(R.string.store_phone_number)
        holder.storePhoneNumber.inputType = InputType.TYPE_CLASS_PHONE
        holder.storePhoneNumberImageView.setImageResource(R.drawable.store_phone_number)

        holder.storeAddressLineOne.hint = context.getString(R.string.store_address_one)
        holder.storeAddressLineOne.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        holder.storeAddressOneImageView.setImageResource(R.drawable.store_address_icon)

        holder.storeAddressLineTwo.hint = context.getString(R.string.store_address_two)
        holder.storeAddressLineTwo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

        holder.landmark.hint = context.getString(R.string.landmark)
        holder.landmark.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

        holder.cityInputText.hint = context.getString(R.string.city)
        holder.cityInputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

        holder.pinInputText.hint = context.getString(R.string.pin)
        holder.pinInputText.inputType = InputType.TYPE_CLASS_NUMBER

        // The region source is attached here and attached again in updateView before its saved
        // selection is restored.
        holder.regionSelectionInputCell.setSource(localRegionsSource)
        holder.provinceSelectionInputCell.setSource(provinceSource)
        holder.districtSelectionInputCell.setSource(districtSource)

        // City visibility is set here and again in updateView, and both places follow the same
        // flag.
        if(isCityFieldRequired) {
            ViewUtil.visible(holder.cityInputText)
        } else {
            ViewUtil.gone(holder.cityInputText)
        }



        // Saved values are restored last, after the sources and input types are in place, so saved
        // selections index into adapters that already hold their items.
        updateView()
    }


    /**
     * Returns true only if every check passes. Checks run in order and only the first failure is
     * reported; for example, an empty name together with a bad pin toasts just the name error. As
     * a side effect it writes the current form into storeDetailsContainer.
     */
    fun isInputValid(context: Context): Boolean {
        val updatedStoreDetailContainer = getUpdatedStoreDetailContainer()

        var valid = true
        var errorMessage = ""
        val resources = context.resources
        val primaryStoreCategory = updatedStoreDetailContainer.primaryStoreCategory
        if (primaryStoreCategory == null) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_store_category)
        } else if (updatedStoreDetailContainer.storeFrontName == null ||
            updatedStoreDetailContainer.storeFrontName!!
                .trim().isEmpty()
        ) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_store_front_name)
        } else if (updatedStoreDetailContainer.storePhone != null &&
            !isValidStorePhoneNumber(updatedStoreDetailContainer.storePhone!!.value)
        ) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_store_phone_number)
        } else if (isEmptyString(updatedStoreDetailContainer.storeAddressLineOne)) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_store_address)
        } else if (isCityFieldRequired && isEmptyString(updatedStoreDetailContainer.city)) {
            valid = false
            errorMessage = resources.getString(R.string.please_enter_city)
        } else if (isCityFieldRequired && StringUtils.isNotEmpty(updatedStoreDetailContainer.city) && updatedStoreDetailContainer.city?.length!! > 90) {
            valid = false
            errorMessage = resources.getString(R.string.please_enter_city_max_length)
        } else if (updatedStoreDetailContainer.pin != null &&
            !isValidPin(updatedStoreDetailContainer.pin!!.value)
        ) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_pin)
        } else if (viewHolder?.regionSelectionInputCell?.visibility == View.VISIBLE && updatedStoreDetailContainer.regionId == null) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_region)
        } else if (viewHolder?.provinceSelectionInputCell?.visibility == View.VISIBLE && updatedStoreDetailContainer.provinceId == null) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_province_selection)
        } else if(viewHolder?.districtSelectionInputCell?.visibility == View.VISIBLE && updatedStoreDetailContainer.districtId == null) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_district_selection)
        } else if(viewHolder?.districtSelectionInputCell?.visibility == View.VISIBLE && updatedStoreDetailContainer.districtId == null) {
            valid = false
            errorMessage = resources.getString(R.string.invalid_district_selection)
        }

        // One long toast carries the first error; nothing is shown on success.
        if (!valid) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }

        return valid
    }

    /**
     * Exact emptiness test with no trimming; the values passed in are already trimmed by the read.
     */
    private fun isEmptyString(string: String?): Boolean {
        return string == null || string == ""
    }

    /**
     * Any non-null, non-empty string passes; there are no format or length checks.
     */
    private fun isValidStorePhoneNumber(storePhone: String?): Boolean {
        return storePhone != null && storePhone.length > 0
    }

    /**
     * The same rule as the phone: any non-empty pin passes.
     */
    private fun isValidPin(pin: String?): Boolean {
        return pin != null && pin.length > 0
    }

    /**
     * Copies trimmed widget text and selections into storeDetailsContainer and returns that same
     * object; with no bound holder it returns the container unchanged. The selections cascade: a
     * province is read only under a selected region and a district only under a selected province,
     * so with no region chosen all three ids come out null.
     */
    fun getUpdatedStoreDetailContainer(): StoreDetailsContainer {
        withViewHolder { viewHolder ->
            val storeFrontName = viewHolder.storeName.text
                .toString().trim()
            val storePhoneNumber = viewHolder.storePhoneNumber.text
                .toString().trim()

            val storeAddressLineOne = viewHolder.storeAddressLineOne.text
                .toString().trim()
            val storeAddressLineTwo = viewHolder.storeAddressLineTwo.text
                .toString().trim()
            val landmark = viewHolder.landmark.text
                .toString().trim()
            val pin = viewHolder.pinInputText.text
                .toString().trim()
            var region : LocalRegion? = null
            var province: Province? = null
            var district: District? = null
            var regionId : String? = null
            var provinceId : String? = null
            var districtId: String? = null


            // The city is written only when required; otherwise the container keeps whatever city
            // it already had.
            if(isCityFieldRequired) {
                val city = viewHolder.cityInputText.text.toString().trim()
                storeDetailsContainer.city = city
            }


            // A cell that is GONE, as all three are when the region source is empty, contributes
            // no id.
            if(viewHolder.regionSelectionInputCell.visibility != View.GONE && viewHolder.regionSelectionInputCell.spinner != null) {
                region = viewHolder.regionSelectionInputCell.selection
                regionId = region?.id
            }

            if(viewHolder.provinceSelectionInputCell.visibility != View.GONE && viewHolder.provinceSelectionInputCell.spinner != null) {
                // The province selection is looked up within the chosen region's id.
                province = if(region != null) {
                    viewHolder.provinceSelectionInputCell.getSelection(region.id)
                } else {
                    null
                }
                provinceId = province?.id
            }

            if(viewHolder.districtSelectionInputCell.visibility != View.GONE && viewHolder.districtSelectionInputCell.districtOptionsSpinner != null) {
                // The district selection is looked up within the chosen province's id.
                district = if(province != null) {
                     viewHolder.districtSelectionInputCell.getSelection(province.id)
                } else {
                    null
                }
                districtId = district?.id
            }


            // Only a position of zero or more is used to index the category source; any negative
            // value leaves no category chosen.
            val selectedPosition = DefaultValuedSpinner
                .getSelectedItemPosition(viewHolder.storeCategorySpinner)
            var selectedStoreCategory: StoreCategoryData? = null

            if (selectedPosition >= 0) {
                selectedStoreCategory = storeViewModel.zonesAndCategorySourceData
                    .storeCategorySource.itemAtPosition(selectedPosition)
            }

            // A missing category becomes an empty id and type rather than null before the request
            // is built.
            val categoryId =
                selectedStoreCategory?.id ?: StringUtils.emptyString()

            val categoryType =
                selectedStoreCategory?.type ?: StringUtils.emptyString()
            storeDetailsContainer.primaryStoreCategory = StoreCategoryRequest.get(categoryId, categoryType)

            storeDetailsContainer.storeFrontName = storeFrontName
            // The phone is wrapped even when empty, so after any read the container holds a
            // PhoneNumber; the pin is likewise always wrapped in a ZipCode.
            storeDetailsContainer.storePhone = PhoneNumber(storePhoneNumber)
            storeDetailsContainer.storeAddressLineOne = storeAddressLineOne
            storeDetailsContainer.storeAddressLineTwo = storeAddressLineTwo
            storeDetailsContainer.landmark = landmark
            storeDetailsContainer.pin = ZipCode(pin)
            // The ids overwrite earlier values, so a null here clears a previous choice.
            storeDetailsContainer.regionId = regionId
            storeDetailsContainer.provinceId = provinceId
            storeDetailsContainer.districtId = districtId

        }
        return storeDetailsContainer
    }

    /**
     * The section always shows exactly one row holding the whole form.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Runs the action with the bound holder and returns its result, or returns null without
     * running it when nothing is bound.
     */
    private inline fun <R> withViewHolder(action: (FinancialDetailViewHolder) -> R): R? =
        viewHolder?.let(action)

    /**
     * Pushes container values into the widgets; a null field leaves the widget's text as it is
     * rather than clearing it.
     */
    private fun updateView() {

        withViewHolder { it ->
            //Get details from storeDetailsContainer and update it's value in the form
            val storeCategoryId = storeDetailsContainer.primaryStoreCategory

            var selectedCategoryPos = -1
            val storeCategorySource = storeViewModel.zonesAndCategorySourceData.storeCategorySource
            // Linear search by category id; the first match wins.
            for (i in 0 until storeCategorySource.count) {
                val storeCategoryData = storeCategorySource.itemAtPosition(i)
                if (storeCategoryId != null && storeCategoryData.id == storeCategoryId.id) {
                    selectedCategoryPos = i
                    break
                }
            }
            // Position 0 of the spinner holds the default (hint) entry
            var selectedPosition = 0
            // For example, a match at source index 2 selects spinner row 3; with no match, row 0
            // is selected.
            if (selectedCategoryPos != -1) {
                selectedPosition = selectedCategoryPos + 1
            }

            it.storeCategorySpinner.setSelection(selectedPosition)

            val storeFrontName = storeDetailsContainer.storeFrontName
            if (storeFrontName != null) {
                it.storeName.setText(storeFrontName)
            }

            val phoneNumber = storeDetailsContainer.storePhone
            if (phoneNumber != null) {
                it.storePhoneNumber.setText(phoneNumber.value)
            }

            val storeAddressLineOne = storeDetailsContainer.storeAddressLineOne
            if (storeAddressLineOne != null) {
                it.storeAddressLineOne.setText(storeAddressLineOne)
            }

            val storeAddressLineTwo = storeDetailsContainer.storeAddressLineTwo
            if (storeAddressLineTwo != null) {
                it.storeAddressLineTwo.setText(storeAddressLineTwo)
            }

            val landmark = storeDetailsContainer.landmark
            if(landmark != null) {
                it.landmark.setText(landmark)
            }

            val pin = storeDetailsContainer.pin
            if (pin != null) {
                it.pinInputText.setText(pin.value)
            }


            // The city field is shown and filled only when required; otherwise it is hidden and
            // its text is left alone.
            if (isCityFieldRequired) {
                ViewUtil.visible(it.cityInputText)
                val city = storeDetailsContainer.city
                if (city != null) {
                    it.cityInputText.setText(city)
                }
            } else {
                ViewUtil.gone(it.cityInputText)
            }

            val regionId = storeDetailsContainer.regionId
            var selectedRegion: LocalRegion? = null
            var selectedRegionPosition: Int = 0
            val regionsSource = localRegionsSource
            val regionCount = regionsSource.count

            // All three cells are hidden first and shown only when the region source has items, so
            // an empty source leaves them hidden and they are skipped by both the read and the
            // validation.
            ViewUtil.gone(it.regionSelectionInputCell)
            ViewUtil.gone(it.provinceSelectionInputCell)
            ViewUtil.gone(it.districtSelectionInputCell)


            if (regionCount > 0) {

                ViewUtil.visible(it.regionSelectionInputCell)
                ViewUtil.visible(it.provinceSelectionInputCell)
                ViewUtil.visible(it.districtSelectionInputCell)

                // Each miss sets the position to -1 and a match breaks before that happens, so
                // after the loop it holds the match index or -1. For example, a match at index 0
                // ends as row 1, and no match ends as row 0.
                for (i in 0 until regionCount) {
                    val region = regionsSource.itemAtPosition(i)
                    if (region.id == regionId) {
                        selectedRegion = region
                        selectedRegionPosition = i
                        break
                    }

                    selectedRegionPosition = -1
                }

                if (selectedRegionPosition != -1) selectedRegionPosition++
                else selectedRegionPosition = 0


                it.regionSelectionInputCell.setSource(regionsSource)
                // The listener is cleared and the restored position is set inside a post with
                // animation off. The region-to-province link is wired in a further post, so it is
                // set up only after the saved region position has been applied.
                it.regionSelectionInputCell.setOnChangeListener(null)
                it.regionSelectionInputCell.spinner.post {
                    it.regionSelectionInputCell.spinner.setSelection(selectedRegionPosition, false)
                    it.regionSelectionInputCell.post {
                        Form.wireDirectDependency(
                            it.regionSelectionInputCell,
                            it.provinceSelectionInputCell
                        )
                    }
                }


                // Provinces are counted under the saved regionId rather than the live spinner, so
                // the restored province belongs to the restored region; for example, a match at
                // index 1 gives row 2.
                val provinceId = storeDetailsContainer.provinceId
                var selectedProvince: Province? = null
                var position: Int = -1
                val provinceCount = provinceSource.getCount(regionId)
                for (i in 0 until provinceCount) {

                    val province = provinceSource.itemAtPosition(regionId, i)
                    if (province.id == provinceId) {
                        selectedProvince = province
                        position = i
                        break
                    }
                    position = -1
                }
                position = if (position >= 0) position + 1 else 0


                // The province cell is given the region found above, which is null when no saved
                // region matched.
                it.provinceSelectionInputCell.setDynamicDependency(selectedRegion)
                it.provinceSelectionInputCell.setOnChangeListener(null)
                // Same ordering as for regions: the saved province position is applied first, and
                // the province-to-district link is wired only afterwards.
                it.provinceSelectionInputCell.spinner.post {
                    it.provinceSelectionInputCell.spinner.setSelection(position, false)
                    it.provinceSelectionInputCell.spinner.post {
                        Form.wireDirectDependency(
                            it.provinceSelectionInputCell,
                            it.districtSelectionInputCell
                        )
                    }
                }


                // Districts are searched under the saved provinceId. Unlike region and province,
                // this selection is set directly rather than posted.
                val districtId = storeDetailsContainer.districtId
                var selectedDistrict: District?
                var districtPosition : Int = -1
                val districtCount = districtSource.getCount(provinceId)

                for (i in 0 until districtCount) {
                    selectedDistrict = districtSource.itemAtPosition(provinceId, i)
                    if (selectedDistrict.id == districtId) {
                        districtPosition = i;
                        break
                    }
                }

                districtPosition = if(districtPosition >= 0) districtPosition + 1 else 0

                // The district cell is given the province found above, which is null when no saved
                // province matched.
                it.districtSelectionInputCell.setDynamicDependency(selectedProvince)
                it.districtSelectionInputCell.districtOptionsSpinner.setSelection(districtPosition)

            }

        }
    }

    /**
     * Holder for the single form row. Each labelled input is an included cell whose inner views
     * share the same ids, so each lookup is scoped to that cell's parent view.
     */
    class FinancialDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var storeCategorySpinner: Spinner = itemView.findViewById(R.id.store_category_names)

        var storeFrontNameParent: View = itemView.findViewById(R.id.store_front_name)
        var storeName: EditText = storeFrontNameParent.findViewById(R.id.onboarding_input_text)
        var nameImageView: ImageView = storeFrontNameParent
            .findViewById(R.id.onboarding_input_cell_image_icon)

        var storePhoneNumberParent: View = itemView.findViewById(R.id.store_phone_input_cell)
        var storePhoneNumber: EditText = storePhoneNumberParent
            .findViewById(R.id.onboarding_input_text)
        var storePhoneNumberImageView: ImageView = storePhoneNumberParent
            .findViewById(R.id.onboarding_input_cell_image_icon)
        var storeAddressOneParent: View = itemView.findViewById(R.id.store_address_one_input_cell)
        var storeAddressLineOne: EditText = storeAddressOneParent
            .findViewById(R.id.onboarding_input_text)
        var storeAddressOneImageView: ImageView = storeAddressOneParent
            .findViewById(R.id.onboarding_input_cell_image_icon)
        var storeAddressTwoParent: View = itemView.findViewById(R.id.store_address_two_input_cell)
        var storeAddressLineTwo: EditText = storeAddressTwoParent.findViewById(R.id.onboarding_input_text)
        var landmarkParent: View = itemView.findViewById(R.id.landmark_cell)
        var landmark: EditText = landmarkParent.findViewById(R.id.onboarding_input_text)
        var storeCityParent: View = itemView.findViewById(R.id.store_city_input_cell)
        var cityInputText: EditText = storeCityParent.findViewById(R.id.onboarding_input_text)
        /**
         * The pin cell is itself the edit text, so it is found directly rather than inside a
         * parent cell.
         */
        var pinInputText: EditText = itemView.findViewById<FloatingHintEditText>(R.id.pin_input_cell)
        /**
         * The region cell is found under the id city_selection_input_cell.
         */
        var regionSelectionInputCell: RegionSelectionInputCell = itemView.findViewById(R.id.city_selection_input_cell)
        var provinceSelectionInputCell: ProvinceSelectionInputCell = itemView.findViewById(R.id.province_selection_input_cell)
        var districtSelectionInputCell: DistrictSelectionInputCell = itemView.findViewById(R.id.district_selection_input_cell)


    }
}
