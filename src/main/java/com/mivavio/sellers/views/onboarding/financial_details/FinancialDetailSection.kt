/*
 * Drives a one-row form section of a sectioned RecyclerView that collects a seller's license, tax,
 * bank and billing-address details, including cascading region, province and district pickers. A
 * shared FinancialDetailContainer holds the entered values. onBindViewHolder keeps the bound
 * holder, sets hints, input types and listeners, then calls updateView to copy the container's
 * values into the widgets. getUpdatedFinancialDetailContainer copies the widget values back into
 * the same container, and isInputValid calls it before checking the fields in a fixed order. Both
 * read-back and the visibility-based checks depend on a holder having been bound; before that the
 * container is returned as it stands.
 */
package com.mivavio.sellers.views.onboarding.financial_details

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.database.models.LocalRegion
import com.mivavio.sellers.database.models.Province
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.components.forms.Form
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinner
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerOnItemSelectedListener
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText
import com.mivavio.sellers.views.onboarding.financial_details.models.FinancialDetailData
import com.mivavio.sellers.views.onboarding.models.ZipCode
import com.mivavio.sellers.views.onboarding.widgets.DistrictSelectionInputCell
import com.mivavio.sellers.views.onboarding.widgets.ProvinceSelectionInputCell
import com.mivavio.sellers.views.onboarding.widgets.RegionSelectionInputCell
import com.mivavio.sellers.views.onboarding.widgets.animations.CustomAnimations
import com.mivavio.sellers.views.product.add_product_legacy.components.util.LabelsFromSources
import com.mivavio.sellers.views.util.ViewUtil

/**
 * The section never copies the container: bind, read-back and validation all read and write the
 * one instance passed in, so values survive rebinding and are visible to whoever created the
 * section.
 */
class FinancialDetailSection(
    sectionAdapter: SectionAdapter,
    private val financialDetailData: FinancialDetailData,
    private val financialDetailContainer: FinancialDetailContainer
) : Section<FinancialDetailSection.FinancialDetailViewHolder>(sectionAdapter) {

    /**
     * isRegionIDN is fixed when the section is built, so hints and branch or beneficiary
     * visibility follow the home region at that moment, while isInputValid and read-back query the
     * service again on every call.
     */
    private val regionSelectionService = RegionSelectionService.getInstance()
    private val isRegionIDN = (regionSelectionService.homeRegion() == Region.IDN)
    private val localRegionsSource = financialDetailData.localRegionsSource
    private val licenseTypeSource = financialDetailData.licenseTypeSource
    private val provinceSource = financialDetailData.provinceSource
    private val districtSource = financialDetailData.districtSource
    /**
     * Cached once; it decides whether the city field is shown, read back and validated, so all
     * three stay consistent for the life of the section.
     */
    private val isCityFieldRequired = localRegionsSource.cityFieldRequired()

    /**
     * Null until the first bind; withViewHolder skips its block while this is null, which makes
     * updateView and read-back do nothing before binding.
     */
    private var viewHolder: FinancialDetailViewHolder? = null

    /**
     * Exactly one row: the whole form is a single item.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(viewGroup: ViewGroup): FinancialDetailViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.financial_details_layout, viewGroup, false)
        return FinancialDetailViewHolder(v)
    }

    override fun onBindViewHolder(holder: FinancialDetailViewHolder, position: Int) {
        val context = holder.itemView.context
        // Keeping the holder lets the later public calls read the live widgets; a later bind
        // replaces it with the newer holder.
        viewHolder = holder

        //license number
        holder.licenseNumberText.hint = context.resources.getString(R.string.license_number)
        holder.licenseImageView.setImageResource(R.drawable.license_number_icon)


        // The spinner adapter takes a header string as its default entry, so source item i appears
        // at spinner position i + 1 and position 0 means nothing chosen.
        val licenseTypeLabelSources =
            LabelsFromSources.LabelsFromSimpleSource(financialDetailData.licenseTypeSource)
        holder.licenseSelectionSpinner.adapter = DefaultValuedSpinnerAdapter.newInstance(
            context,
            licenseTypeLabelSources,
            context.getString(R.string.license_id_selection_header),
            R.layout.custom_spinner_item
        )
        holder.licenseSelectionSpinner.onItemSelectedListener =
            object : DefaultValuedSpinnerOnItemSelectedListener() {
                // Only recolours the chosen row's text; the selection itself is read back later
                // from the spinner position, not stored here.
                override fun onItemSelected(position: Int, selectedView: View) {
                    (selectedView as TextView).setTextColor(Color.BLACK)
                }

                override fun onNothingSelected(selectedView: View?) {}
            }

        //vat number
        holder.vatNumberText.hint = context.resources.getString(
            if (isRegionIDN) R.string.tax_id else R.string.vat
        )
        // The hint above reads tax ID for IDN and VAT elsewhere; only the icon is fixed.
        holder.vatImageView.setImageResource(R.drawable.vat_icon)

        //bank account number
        holder.bankAccText.hint = context.getString(R.string.bank_account_number)
        // Plain text class, so account numbers may contain letters or separators rather than
        // digits only.
        holder.bankAccText.inputType = InputType.TYPE_CLASS_TEXT

        //bank branch name
        holder.bankBranchParent.visibility =
            if (isRegionIDN) {
                // Hint and input type are set only in the visible branch; outside IDN the field
                // stays hidden and is neither read into the container nor validated.
                holder.bankBranchText.hint = context.getString(R.string.bank_branch)
                holder.bankBranchText.inputType = InputType.TYPE_CLASS_TEXT
                View.VISIBLE
            } else {
                View.GONE
            }

        //bank beneficiary name
        holder.beneficiaryParent.visibility =
            if (isRegionIDN) {
                holder.beneficiaryText.hint = context.getString(R.string.beneficiary_name)
                holder.beneficiaryText.inputType = InputType.TYPE_CLASS_TEXT
                View.VISIBLE
            } else {
                View.GONE
            }

        // The icon is set even when the beneficiary field is gone, which has no visible effect
        // there.
        holder.beneficiaryImageView.setImageResource(R.drawable.bank_account_number_icon)

        //billing address line 1
        holder.billingAddressText.hint = context.getString(R.string.billing_address_one)
        // Combining the text class with the postal-address variation lets the keyboard offer
        // address-style input.
        holder.billingAddressText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

        holder.billingAddressImageView.setImageResource(R.drawable.store_address_icon)

        //billing address line 2
        holder.billingAddressTwoText.hint = context.getString(R.string.billing_address_two)
        holder.billingAddressTwoText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

        //billing address landmark
        holder.landmarkText.hint = context.getString(R.string.landmark)
        holder.landmarkText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

        //billing address phone number
        holder.billingPhoneNumber.hint = context.getString(R.string.billing_address_phone_number)
        // Phone class gives a dial-pad keyboard; the value is still read back as a trimmed string.
        holder.billingPhoneNumber.inputType = InputType.TYPE_CLASS_PHONE

        //billing address PIN
        holder.billingPinText.hint = context.getString(R.string.pin)
        // Number class restricts the keyboard to digits; read-back wraps whatever text is present
        // in a ZipCode.
        holder.billingPinText.inputType = InputType.TYPE_CLASS_NUMBER

        //billing address city
        if (isCityFieldRequired) {
            // City is shown only where the local region source says it is required; updateView
            // repeats this toggle.
            holder.billingCityText.hint = context.getString(R.string.city)
            holder.billingCityText.visibility = View.VISIBLE
        } else {
            holder.billingCityText.visibility = View.GONE
        }

        // Detaching the listener before restoring isChecked stops the restore from firing the
        // toggle below, which would flip the stored flag and invert the saved state.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = financialDetailContainer.isCheckboxChecked
        holder.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(cb: CompoundButton?, isChecked: Boolean) {
                // The isChecked argument is ignored; the branch flips on the container's flag
                // instead, so the flag and the box stay in step only because each change toggles
                // exactly once.
                if (financialDetailContainer.isCheckboxChecked) {
                    holder.checkBox.setButtonDrawable(R.drawable.check_box_icon)
                    // Flag true means the billing block was collapsed; unchecking expands it,
                    // shows it and clears the flag.
                    CustomAnimations.expand(holder.billingAddressParentLayout)
                    holder.billingAddressParentLayout.visibility = View.VISIBLE
                    financialDetailContainer.isCheckboxChecked = false
                } else {
                    // Checking collapses the billing block, hides it with INVISIBLE, and sets the
                    // flag that makes isInputValid skip billing-address checks.
                    holder.checkBox.setButtonDrawable(R.drawable.checkbox_checked_icon)
                    CustomAnimations.collapse(holder.billingAddressParentLayout)
                    holder.billingAddressParentLayout.visibility = View.INVISIBLE
                    financialDetailContainer.isCheckboxChecked = true
                }
            }
        })

        // Sources are handed to all three cells before updateView, which searches these same
        // sources to restore saved selections.
        holder.regionSelectionInputCell.setSource(localRegionsSource)
        holder.provinceSelectionInputCell.setSource(provinceSource)
        holder.districtSelectionInputCell.setSource(districtSource)
        // Restores every field from the container; it runs on each bind, so a recycled or
        // recreated row shows the stored values.
        updateView()
    }

    /**
     * Returns true only when no check fails; on the first failing check it shows one long Toast
     * with that field's message and returns false.
     */
    fun isInputValid(context: Context): Boolean {
        var isInputValid = false
        var toastText = ""
        // Read-back runs first so the checks see what is currently on screen, not stale container
        // values.
        val financialDetailInfo = getUpdatedFinancialDetailContainer()

        // Queried fresh here rather than using the cached isRegionIDN.
        val region = RegionSelectionService.getInstance().homeRegion()

        // A Kotlin when runs only the first matching branch, so the checks act in order: license
        // type, license number, bank name, account, then either the IDN bank fields or the billing
        // block.
        when {
            // Read-back stores an empty string when no license type is chosen, which this
            // emptiness test catches.
            TextUtils.isEmpty(financialDetailInfo.licenseType) -> {
                toastText =
                    context.resources.getString(R.string.invalid_license_id_selection)
            }

            StringUtils.isEmpty(financialDetailInfo.licenseNumber) -> {
                toastText = context.resources.getString(R.string.invalid_license_number)
            }

            StringUtils.isEmpty(financialDetailInfo.bankName) -> {
                    toastText = context.resources.getString(R.string.invalid_bank_name)
            }

            StringUtils.isEmpty(financialDetailInfo.bankAcc) -> {
                    toastText = context.resources.getString(R.string.invalid_bank_account_number)
            }

            // For IDN the nested when decides the result, so the billing-address branch below is
            // not evaluated for that region at all.
            region == Region.IDN -> {
                when {
                    StringUtils.isEmpty(financialDetailInfo.branchName) -> {
                        toastText = context.resources.getString(R.string.invalid_branch_name)
                    }

                    StringUtils.isEmpty(financialDetailInfo.beneficiaryName) -> {
                        toastText = context.resources.getString(R.string.invalid_beneficiary_name)
                    }
                    else -> {
                        isInputValid = true
                    }
                }
            }

            // Billing fields are checked only while the box is unchecked; a checked box falls
            // through to the final else and passes.
            !financialDetailInfo.isCheckboxChecked -> {
                when {
                    StringUtils.isEmpty(financialDetailInfo.billingAddressLineOne) -> {
                        toastText = context.resources.getString(R.string.invalid_billing_address)
                    }

                    StringUtils.isEmpty(financialDetailInfo.billingAddressPhoneNumber) -> {
                        toastText =
                            context.resources.getString(R.string.invalid_billing_address_phone_number)
                    }

                    this.isCityFieldRequired &&
                            StringUtils.isEmpty(financialDetailInfo.city) -> {
                        toastText =
                            context.resources.getString(R.string.please_enter_city)
                    }

                    // Reached only when the city is non-empty; a 91-character city fails here
                    // while exactly 90 passes.
                    this.isCityFieldRequired &&
                            StringUtils.isNotEmpty(financialDetailInfo.city) &&
                            financialDetailInfo.city.length > 90 -> {
                        toastText =
                            context.resources.getString(R.string.please_enter_city_max_length)
                    }

                    // Read-back always stores a ZipCode, so after it the null test passes and only
                    // an empty value fails.
                    financialDetailInfo.billingAddressPin != null &&
                            StringUtils.isEmpty(financialDetailInfo.billingAddressPin.value) -> {
                        toastText = context.resources.getString(R.string.invalid_pin)
                    }

                    // Selection checks apply only to cells that are visible in the bound row;
                    // updateView hides all three when the region source is empty, which skips
                    // these checks.
                    viewHolder?.regionSelectionInputCell?.visibility == View.VISIBLE &&
                            financialDetailInfo.regionId == null -> {
                        toastText = context.resources.getString(R.string.invalid_region)
                    }

                    viewHolder?.provinceSelectionInputCell?.visibility == View.VISIBLE &&
                            financialDetailInfo.provinceId == null -> {
                        toastText =
                            context.resources.getString(R.string.invalid_province_selection)
                    }

                    viewHolder?.districtSelectionInputCell?.visibility == View.VISIBLE &&
                            financialDetailInfo.districtId == null -> {
                        toastText =
                            context.resources.getString(R.string.invalid_district_selection)
                    }

                    else -> {
                        isInputValid = true
                    }
                }
            }

            else -> isInputValid = true
        }

        // toastText is set on every failing path, so the Toast never shows the empty initial text.
        if (!isInputValid) {
            Toast.makeText(context, toastText, Toast.LENGTH_LONG).show()
        }

        return isInputValid
    }

    /**
     * Copies trimmed widget values into the shared container and returns it; when no holder is
     * bound the block is skipped and the container comes back unchanged.
     */
    fun getUpdatedFinancialDetailContainer(): FinancialDetailContainer {
        this.withViewHolder { view ->
            val licenseNumber = view.licenseNumberText.text.toString().trim()
            val vatNumber = view.vatNumberText.text.toString().trim()
            val bankName = view.bankSelectionInputCell.selection
            val bankAcc = view.bankAccText.text.toString().trim()
            val billingAddressLineOne = view.billingAddressText.text.toString().trim()
            var billingAddressLineTwo: String? = view.billingAddressTwoText.text.toString().trim()
            val city: String?
            val landmark = view.landmarkText.text.toString().trim()
            // Only address line two becomes null when blank; every other text field is stored as a
            // possibly empty trimmed string.
            if (StringUtils.isEmpty(billingAddressLineTwo)) {
                billingAddressLineTwo = null
            }
            val billingPin = view.billingPinText.text.toString().trim()
            val branchName = view.bankBranchText.text.toString().trim()
            val beneficiaryName = view.beneficiaryText.text.toString().trim()
            val billingPhoneNumber = view.billingPhoneNumber.text.toString().trim()

            // When city is not required the container's city keeps whatever it held before.
            if (isCityFieldRequired) {
                city = view.billingCityText.text.toString().trim()
                financialDetailContainer.city = city
            }

            var regionId: String? = null
            var provinceId: String? = null
            var districtId: String? = null

            val regionCell = view.regionSelectionInputCell
            var region: LocalRegion? = null
            // A region id is read only from a cell that is not GONE and whose spinner exists;
            // otherwise regionId stays null.
            if (regionCell.visibility != View.GONE && regionCell.spinner != null) {
                region = regionCell.selection
                regionId = region?.id
            }

            if (view.provinceSelectionInputCell.visibility != View.GONE && view.provinceSelectionInputCell.spinner != null) {
                // Province selection is looked up against the chosen region's id, so with no
                // region chosen provinceId is null even if the province spinner shows a value.
                val province = if (region != null)
                    view.provinceSelectionInputCell.getSelection(region.id)
                else
                    null
                provinceId = province?.id

                // Nested under the province check: district is read only when province is read,
                // and only with a chosen province, giving a strict region, province, district
                // chain.
                if (view.districtSelectionInputCell.visibility != View.GONE && view.districtSelectionInputCell.districtOptionsSpinner != null) {
                    val district = if (province != null)
                        view.districtSelectionInputCell.getSelection(province.id)
                    else
                        null
                    districtId = district?.id
                }
            }

            // The helper turns the spinner position into a source index; a negative result stands
            // for the header row being selected.
            val licenseIndex =
                DefaultValuedSpinner.getSelectedItemPosition(view.licenseSelectionSpinner)
            // Example: index 1 maps to source item 1 and stores its id; index -1 or a null id
            // stores an empty string, which validation reports as a missing license type.
            val licenseTypeId =
                (if (licenseIndex >= 0)
                    financialDetailData.licenseTypeSource.itemAtPosition(
                        licenseIndex
                    )
                else
                    null)?.id ?: StringUtils.emptyString()

            financialDetailContainer.licenseNumber = licenseNumber
            financialDetailContainer.licenseType = licenseTypeId
            financialDetailContainer.bankName = bankName
            financialDetailContainer.bankAcc = bankAcc
            financialDetailContainer.vatNumber = vatNumber
            financialDetailContainer.billingAddressLineOne = billingAddressLineOne
            financialDetailContainer.billingAddressLineTwo = billingAddressLineTwo
            financialDetailContainer.landmark = landmark
            financialDetailContainer.billingAddressPhoneNumber = billingPhoneNumber
            // Wrapped every time, even for blank text, so billingAddressPin is non-null after any
            // read-back.
            financialDetailContainer.billingAddressPin = ZipCode(billingPin)
            financialDetailContainer.regionId = regionId
            financialDetailContainer.provinceId = provinceId
            financialDetailContainer.districtId = districtId

            // Branch and beneficiary are stored only for IDN, leaving earlier container values in
            // place elsewhere.
            if (RegionSelectionService.getInstance().homeRegion() == Region.IDN) {
                financialDetailContainer.branchName = branchName
                financialDetailContainer.beneficiaryName = beneficiaryName
            }
        }
        return financialDetailContainer
    }

    /**
     * Pushes container values into the bound widgets; it does nothing until a holder exists and is
     * called at the end of each bind.
     */
    private fun updateView() {
        withViewHolder { view ->
            financialDetailContainer.licenseNumber?.let {
                view.licenseNumberText.setText(it)
            }
            val selectedLicenseType = financialDetailContainer.licenseType
            val licenseTypeCount = licenseTypeSource.count
            var selectedLicenseTypeIndex = -1
            // Linear search for the stored license id; with duplicate ids the first match wins,
            // and no match leaves the index at -1.
            loop@ for (i in 0 until licenseTypeCount) {
                val item = licenseTypeSource.itemAtPosition(i)
                if (item.id == selectedLicenseType) {
                    selectedLicenseTypeIndex = i
                    break@loop
                }
            }
            // Example: a match at source index 2 selects position 3; no match selects position 0,
            // the header.
            view.licenseSelectionSpinner.setSelection(if (selectedLicenseTypeIndex >= 0) selectedLicenseTypeIndex + 1 else 0)

            financialDetailContainer.vatNumber?.let {
                view.vatNumberText.setText(it)
            }
            financialDetailContainer.bankAcc?.let {
                view.bankAccText.setText(it)
            }

            financialDetailContainer.branchName?.let {
                view.bankBranchText.setText(it)
            }
            financialDetailContainer.beneficiaryName?.let {
                view.beneficiaryText.setText(it)
            }

            // The bank cell is given its source and the stored bank name together, so it
            // initialises with that selection.
            view.bankSelectionInputCell.setDependencyAndInitialize(
                financialDetailData.bankSource,
                financialDetailContainer.bankName
            )

            financialDetailContainer.billingAddressLineOne?.let {
                view.billingAddressText.setText(it)
            }
            financialDetailContainer.billingAddressLineTwo?.let {
                view.billingAddressTwoText.setText(it)
            }
            financialDetailContainer.landmark?.let {
                view.landmarkText.setText(it)
            }
            financialDetailContainer.billingAddressPhoneNumber?.let {
                view.billingPhoneNumber.setText(it)
            }

            financialDetailContainer.billingAddressPin?.let {
                // An empty stored PIN is not written back, leaving the field blank for its hint.
                if (!StringUtils.isEmpty(it.value))
                    view.billingPinText.setText(it.value)
            }
            // Repeats the bind-time visibility toggle and also restores the stored city.
            if (isCityFieldRequired) {
                ViewUtil.visible(view.billingCityText)
                financialDetailContainer.city?.let {
                    view.billingCityText.setText(it)
                }
            } else {
                ViewUtil.gone(view.billingCityText)
            }

            // Drawable and collapse or expand follow the stored flag, matching what the checkbox
            // listener shows after a toggle.
            if (financialDetailContainer.isCheckboxChecked) {
                view.checkBox.setButtonDrawable(R.drawable.checkbox_checked_icon)
                CustomAnimations.collapse(view.billingAddressParentLayout)
            } else {
                view.checkBox.setButtonDrawable(R.drawable.check_box_icon)
                CustomAnimations.expand(view.billingAddressParentLayout)
            }
            val regionId = financialDetailContainer.regionId

            var selectedRegion: LocalRegion? = null
            val regionCount = localRegionsSource.count
            var selectedRegionIndex = -1

            // All three cells start hidden so that with an empty region source they stay hidden,
            // which also turns off their read-back and validation.
            ViewUtil.gone(view.regionSelectionInputCell)
            ViewUtil.gone(view.provinceSelectionInputCell)
            ViewUtil.gone(view.districtSelectionInputCell)

            when {
                // Zero or fewer regions match no branch, so nothing below runs and the cells
                // remain gone.
                regionCount > 0 -> {
                    ViewUtil.visible(view.regionSelectionInputCell)
                    ViewUtil.visible(view.provinceSelectionInputCell)
                    ViewUtil.visible(view.districtSelectionInputCell)
                    loop@ for (i in 0 until regionCount) {
                        val item = localRegionsSource.itemAtPosition(i)
                        if (item.id == regionId) {
                            selectedRegionIndex = i
                            selectedRegion = item
                            break@loop
                        }
                    }
                    // Same header offset as the license spinner: a stored region at index 0
                    // selects position 1, none selects 0.
                    val selectedForView = if (selectedRegionIndex >= 0) selectedRegionIndex + 1 else 0
                    view.regionSelectionInputCell.setSource(localRegionsSource)
                    // Clearing the change listener keeps the restore from reacting like a user
                    // change.
                    view.regionSelectionInputCell.setOnChangeListener(null)
                    // Posted to the spinner's message queue so the selection is applied after
                    // pending layout work, without animation.
                    view.regionSelectionInputCell.spinner.post {
                        view.regionSelectionInputCell.spinner.setSelection(
                            selectedForView, false
                        )
                        // The region-to-province link is wired only after the restored selection
                        // is in place, in a second posted step.
                        view.regionSelectionInputCell.post {
                            Form.wireDirectDependency(
                                view.regionSelectionInputCell,
                                view.provinceSelectionInputCell
                            )
                        }
                    }

                    val provinceId = financialDetailContainer.provinceId
                    var selectedProvince: Province? = null

                    // Provinces are counted and indexed by the stored region id, not by the found
                    // region object, so a stale region id can still drive the province search.
                    val provinceCount = provinceSource.getCount(regionId)
                    var selectedProvinceIndex = -1
                    loop@ for (i in 0 until provinceCount) {
                        val item = provinceSource.itemAtPosition(regionId, i)
                        if (item.id == provinceId) {
                            selectedProvinceIndex = i
                            selectedProvince = item
                            break@loop
                        }
                    }

                    val provinceForView =
                        if (selectedProvinceIndex >= 0) selectedProvinceIndex + 1 else 0

                    // Hands the province cell the matched region, or null when the stored region
                    // id was not found.
                    view.provinceSelectionInputCell.setDynamicDependency(selectedRegion)
                    view.provinceSelectionInputCell.setOnChangeListener(null)
                    view.provinceSelectionInputCell.spinner.post {
                        view.provinceSelectionInputCell.spinner.setSelection(
                            provinceForView, false
                        )
                        // Same order as for region: restore the province selection first, then
                        // link province to district.
                        view.provinceSelectionInputCell.spinner.post {
                            Form.wireDirectDependency(
                                view.provinceSelectionInputCell,
                                view.districtSelectionInputCell
                            )
                        }
                    }

                    val selectedDistrictId = financialDetailContainer.districtId
                    // Districts are looked up by the stored province id, mirroring the province
                    // search above.
                    val districtCount = districtSource.getCount(provinceId)
                    var selectedDistrictIndex = -1
                    for (i in 0 until districtCount) {
                        if (districtSource.itemAtPosition(provinceId, i).id == selectedDistrictId) {
                            selectedDistrictIndex = i
                            break
                        }
                    }

                    // Passes the matched province, or null when none matched.
                    view.districtSelectionInputCell.setDynamicDependency(selectedProvince)
                    val districtSpinnerPosition =
                        if (selectedDistrictIndex >= 0) selectedDistrictIndex + 1 else 0
                    // Unlike region and province, this selection is applied immediately rather
                    // than posted, and through the district cell's own spinner field.
                    view.districtSelectionInputCell.districtOptionsSpinner.setSelection(districtSpinnerPosition)
                }
            }
        }
    }

    /**
     * Runs f only when a holder is bound and returns its result; otherwise returns null without
     * calling f.
     */
    private fun <R> withViewHolder(f: (FinancialDetailViewHolder) -> R): R? =
        viewHolder?.let { f(it) }

    /**
     * Holds direct references to every widget the section reads or fills, found once when the row
     * is created.
     */
    class FinancialDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var licenseParent: View
        var licenseNumberText: EditText
        var licenseImageView: ImageView
        var licenseSelectionSpinner: Spinner
        private var vatParent: View
        var vatNumberText: EditText
        var vatImageView: ImageView
        var bankAccountParent: View
        var bankAccText: EditText
        var bankBranchParent: View
        var bankBranchText: EditText
        var beneficiaryParent: View
        var beneficiaryText: EditText
        var beneficiaryImageView: ImageView
        var bankSelectionInputCell: BankSelectionInputCell
        private var billingAddressLine1View: View
        var billingAddressText: EditText
        var billingAddressImageView: ImageView
        private var billingAddressLine2View: View
        var billingAddressTwoText: EditText
        private var billingAddressLandmarkView: View
        var landmarkText: EditText
        private var billingAddressPhoneView: View
        var billingPhoneNumber: EditText
        var billingPinText: EditText
        var billingCityView: View
        var billingCityText: EditText
        var billingAddressParentLayout: View
        var checkBox: CheckBox
        var regionSelectionInputCell: RegionSelectionInputCell
        var provinceSelectionInputCell: ProvinceSelectionInputCell
        var districtSelectionInputCell: DistrictSelectionInputCell

        /**
         * Most inputs sit inside reusable cells that share child ids such as
         * onboarding_input_text, so each text field is found through its own parent cell, not
         * through itemView.
         */
        init {
            licenseParent = itemView.findViewById(R.id.license_number_input_cell)
            licenseNumberText =
                licenseParent.findViewById(R.id.onboarding_input_text) as EditText
            licenseImageView =
                licenseParent.findViewById(R.id.onboarding_input_cell_image_icon) as ImageView
            licenseSelectionSpinner = itemView.findViewById(R.id.license_selection_spinner) as Spinner

            vatParent = itemView.findViewById(R.id.vat_input_cell)
            vatNumberText = vatParent.findViewById(R.id.onboarding_input_text) as EditText
            vatImageView = vatParent.findViewById(R.id.onboarding_input_cell_image_icon) as ImageView

            bankAccountParent = itemView.findViewById(R.id.bank_account_input_cell)
            bankAccText = bankAccountParent.findViewById(R.id.onboarding_input_text) as EditText

            bankBranchParent = itemView.findViewById(R.id.bank_branch_cell)
            bankBranchText = bankBranchParent.findViewById(R.id.onboarding_input_text) as EditText

            beneficiaryParent = itemView.findViewById(R.id.bank_beneficiary_cell)
            beneficiaryText = beneficiaryParent.findViewById(R.id.onboarding_input_text) as EditText
            beneficiaryImageView =
                beneficiaryParent.findViewById(R.id.onboarding_input_cell_image_icon) as ImageView

            bankSelectionInputCell =
                itemView.findViewById(R.id.bank_selection_input_cell) as BankSelectionInputCell

            billingAddressLine1View = itemView.findViewById(R.id.billing_address_one_input_cell)
            billingAddressText =
                billingAddressLine1View.findViewById(R.id.onboarding_input_text) as EditText
            billingAddressImageView =
                billingAddressLine1View.findViewById(R.id.onboarding_input_cell_image_icon) as ImageView

            billingAddressLine2View = itemView.findViewById(R.id.billing_address_two_input_cell)
            billingAddressTwoText =
                billingAddressLine2View.findViewById(R.id.onboarding_input_text) as EditText

            billingAddressLandmarkView = itemView.findViewById(R.id.landmark_cell)
            landmarkText =
                billingAddressLandmarkView.findViewById(R.id.onboarding_input_text) as EditText

            billingAddressPhoneView = itemView.findViewById(R.id.cell_number_input_cell)
            billingPhoneNumber =
                billingAddressPhoneView.findViewById(R.id.onboarding_input_text) as EditText

            // The PIN field is looked up directly on the row as one widget, not through a parent
            // cell.
            billingPinText = itemView.findViewById(R.id.billing_pin_input_cell) as FloatingHintEditText

            billingCityView = itemView.findViewById(R.id.store_city_input_cell)
            billingCityText =
                billingCityView.findViewById(R.id.onboarding_input_text) as EditText

            // This layout is the block that the checkbox collapses and expands.
            billingAddressParentLayout = itemView.findViewById(R.id.billing_address_layout) as LinearLayout
            checkBox = itemView.findViewById(R.id.same_as_billing_address) as CheckBox

            // These three cells form the cascading chain that updateView restores and
            // getUpdatedFinancialDetailContainer reads in region, province, district order.
            regionSelectionInputCell =
                itemView.findViewById(R.id.city_selection_input_cell) as RegionSelectionInputCell
            provinceSelectionInputCell =
                itemView.findViewById(R.id.province_selection_input_cell) as ProvinceSelectionInputCell
            districtSelectionInputCell =
                itemView.findViewById(R.id.district_selection_input_cell) as DistrictSelectionInputCell
        }
    }
}
