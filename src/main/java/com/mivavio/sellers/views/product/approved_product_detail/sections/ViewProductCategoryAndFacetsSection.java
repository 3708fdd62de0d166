/*
 * Builds the label and value rows that show a product's weight, dimensions, category path and
 * facet choices in a sectioned RecyclerView. The constructor first groups the product's facet
 * choice ids by facet using lookups in the static Realm. It then fills dataList from the
 * attributes, the category and those groups. Binding copies one pair per position. All lookups and
 * string building happen once at construction, so later changes to the product or the Realm are
 * not shown, and the attribute case is worked out once and cached.
 */
package com.mivavio.sellers.views.product.approved_product_detail.sections;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.base.IProductImage;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.CategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetChoicesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.FacetsService;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.TopLevelCategoriesService;
import com.mivavio.sellers.database.realm.models.user_tables.DimensionModel;
import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.recyclerview_with_sections.Section;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ViewProductCategoryAndFacetsSection extends Section<ViewProductCategoryAndFacetsSection.ViewProductHeaderVH> {

    private final Realm staticRealmDB;
    /**
     * One entry per distinct facet, in the order each facet first appears among the product's
     * choice ids.
     */
    private List<UniqueFacetsWithChoices> facetsList = new ArrayList<>();
    private List<Pair<String, String>> dataList = new ArrayList<>();
    /**
     * Maps a facet id to its index in facetsList; an index is handed out only when a new facet is
     * appended, so each value points at that facet's entry.
     */
    private LinkedHashMap<String, Integer> uniqueFacets = new LinkedHashMap<>();
    private IProduct<? extends IProductImage, ? extends ISellerSKU<? extends IProductImage>> sellerProduct;
    private Context context;
    /**
     * Null until hasAttributes first runs; afterwards holds its result.
     */
    private ViewProductCategoryAndFacetsSection.WeightAndMeasurementType currentAttributeType = null;

    public ViewProductCategoryAndFacetsSection(SectionAdapter sectionAdapter, Realm staticRealmDB, IProduct<? extends IProductImage, ? extends ISellerSKU<? extends IProductImage>> IProduct, Context context) {
        super(sectionAdapter);
        this.staticRealmDB = staticRealmDB;
        this.sellerProduct = IProduct;
        this.context = context;
        // Must run before createDataList, which reads facetsList to add one row per facet.
        mapFacetChoicesToFacets();
        createDataList();
    }

    private void createDataList() {
        // Rows go in the order weight, dimensions, category, then facets; with BOTH_ABSENT the
        // category row comes first.
        ViewProductCategoryAndFacetsSection.WeightAndMeasurementType type = hasAttributes();
        switch (type) {
            case ONLY_WEIGHT:
                dataList.add(new Pair<>(context.getString(R.string.form_product_weight_label), getWeightString()));
                break;
            case ONLY_DIMENSION:
                dataList.add(new Pair<>(context.getString(R.string.form_product_dimension_label), getDimensionString()));
                break;
            case BOTH_PRESENT:
                dataList.add(new Pair<>(context.getString(R.string.form_product_weight_label), getWeightString()));
                dataList.add(new Pair<>(context.getString(R.string.form_product_dimension_label), getDimensionString()));
                break;
            // BOTH_ABSENT falls through to default, and neither adds a row.
            case BOTH_ABSENT:
                // Nothing to add.
            default:
                // Nothing to add.
        }
        // The category row is added in every case. Example: a product with only a valid weight and
        // two facets gets four rows: weight, category, first facet, second facet.
        dataList.add(new Pair<>(context.getString(R.string.form_product_category_label), getCategoryString()));
        for (UniqueFacetsWithChoices uniqueFacetsWithChoices : facetsList) {
            dataList.add(new Pair<>(getName(uniqueFacetsWithChoices.getFacet().getLocalizedName()), getName(uniqueFacetsWithChoices.getFacetChoiceList())));
        }
    }

    @Override
    public ViewProductHeaderVH onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_product_category, parent, false);
        return new ViewProductHeaderVH(view);
    }

    @Override
    public void onBindViewHolder(ViewProductHeaderVH holder, int position) {
        // position is used directly as an index into dataList, whose size getItemCount reports.
        holder.itemTitle.setText(dataList.get(position).first);
        holder.itemValue.setText(dataList.get(position).second);
    }

    private String getDimensionString() {
        // Three lines, one per measure, each value followed by the unit symbol and a localized
        // label; a null dimension model gives an empty string. Example: length 10, breadth 5,
        // height 2 with symbol s gives "10 s (length)", "5 s (breadth)" and "2 s (height)" joined
        // by line breaks.
        DimensionModel dimensionModel = sellerProduct.getProductAttributesModel().getSellerEnteredDimensions();
        if (dimensionModel != null) {
            return dimensionModel.getLength() + " " + getUnitSymbol(dimensionModel.getUnit()) + " (" + context.getString(R.string.length) + ")\n" +
                    dimensionModel.getBreadth() + " " + getUnitSymbol(dimensionModel.getUnit()) + " (" + context.getString(R.string.breadth) + ")\n" +
                    dimensionModel.getHeight() + " " + getUnitSymbol(dimensionModel.getUnit()) + " (" + context.getString(R.string.height) + ")";
        }
        return StringUtils.emptyString();
    }

    private String getUnitSymbol(String unit) {
        // A unit string that MeasurementUnit does not recognise yields an empty symbol, which
        // leaves the number followed by a lone space.
        MeasurementUnit measurementUnit = MeasurementUnit.Companion.fromString(unit);
        if (measurementUnit != null) {
            return measurementUnit.getSymbol();
        }
        return StringUtils.emptyString();
    }

    private String getWeightString() {
        // A null seller-entered weight gives an empty value; otherwise the amount, a space and the
        // unit symbol.
        return sellerProduct.getProductAttributesModel().getSellerEnteredWeight() != null
                ? sellerProduct.getProductAttributesModel().getSellerEnteredWeight().getAmount() + " " + getUnitSymbol(sellerProduct.getProductAttributesModel().getSellerEnteredWeight().getUnit())
                : StringUtils.emptyString();
    }

    /**
     * Joins localized choice names with ", " and cuts the trailing separator: choices Red and Blue
     * build "Red, Blue, " and return "Red, Blue". An empty list would make substring's end -2 and
     * throw; lists built by mapFacetChoicesToFacets always hold at least one choice.
     */
    private String getName(List<FacetChoice> facetChoiceList) {
        String facetChoices = "";
        for (FacetChoice facetChoice : facetChoiceList) {
            facetChoices += getName(facetChoice.getLocalizedName()) + ", ";
        }
        return facetChoices.substring(0, facetChoices.length() - 2);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Checks in order: no attributes model, entire attributes valid, weight valid, dimension
     * valid; the first match wins, and none matching gives BOTH_ABSENT.
     */
    private WeightAndMeasurementType hasAttributes() {
        // Later calls return the cached value without re-running the checks.
        if (currentAttributeType != null)
            return currentAttributeType;
        if (sellerProduct.getProductAttributesModel() == null) {
            currentAttributeType = WeightAndMeasurementType.BOTH_ABSENT;
        } else if (Utilities.isEntireAttributeValid(sellerProduct.getProductAttributesModel())) {
            currentAttributeType = WeightAndMeasurementType.BOTH_PRESENT;
        } else if (Utilities.isWeightValid(sellerProduct.getProductAttributesModel().getIWeight())) {
            currentAttributeType = WeightAndMeasurementType.ONLY_WEIGHT;
        } else if (Utilities.isDimensionValid(sellerProduct.getProductAttributesModel().getIDimension())) {
            currentAttributeType = WeightAndMeasurementType.ONLY_DIMENSION;
        } else {
            currentAttributeType = WeightAndMeasurementType.BOTH_ABSENT;
        }
        return currentAttributeType;
    }


    private String getCategoryString() {
        // Walks up from the product's subcategory to its category and top-level category, joining
        // their localized names as "top > category > subcategory"; each lookup's result is
        // dereferenced directly, so each must find a row.
        SubCategory subCategory = SubCategoriesService.findById(staticRealmDB, sellerProduct.getSubCategoryId());
        Category category = CategoriesService.findBySubCategory(staticRealmDB, subCategory.getId());
        return getName(TopLevelCategoriesService.findByCategory(staticRealmDB, category.getId()).getLocalizedName()) + " > " + getName(category.getLocalizedName()) + " > " + getName(subCategory.getLocalizedName());
    }

    private String getName(LocalizedString localizedString) {
        // Localization is left to the current spec's localizedTuv.
        return SpecProvider.getSpec().localizedTuv(localizedString);
    }

    private void mapFacetChoicesToFacets() {
        int index = 0;
        // Example: choices a1 (facet A), b1 (facet B), a2 (facet A) give uniqueFacets {A→0, B→1}
        // and facetsList [A: a1, a2; B: b1]. A repeated choice id is added to its facet again.
        for (ProductToFacetChoiceId productToFacetChoiceId : sellerProduct.getFacetChoiceIds()) {
            FacetChoice facetChoice = FacetChoicesService.findById(staticRealmDB, productToFacetChoiceId.getFacetChoiceId());
            if (facetChoice != null) {
                Facet facetFound = FacetsService.findByFacetChoice(staticRealmDB, facetChoice);
                if (facetFound != null) {
                    if (uniqueFacets.containsKey(facetFound.getId())) { // update Facet's choice list
                        facetsList.get(uniqueFacets.get(facetFound.getId())).getFacetChoiceList().add(facetChoice);
                    } else { // Add to map and facet list.
                        uniqueFacets.put(facetFound.getId(), index++);
                        List<FacetChoice> facetChoiceList = new ArrayList<>();
                        facetChoiceList.add(facetChoice);
                        facetsList.add(new UniqueFacetsWithChoices(facetFound, facetChoiceList));
                    }
                } else {
                    // A choice whose facet cannot be found is reported as a handled exception and
                    // left out of the rows.
                    CrashReportingManagerWrapper.INSTANCE.handledException(new FacetsService.MissingFacetException("for facetChoiceID: " + facetChoice.getId()));
                }
            } else {
                // An unknown choice id is reported along with the product id and skipped, so the
                // remaining facets still show.
                String crashLogStr = "FacetChoiceId " + productToFacetChoiceId.getFacetChoiceId() + " not found for productId " + sellerProduct.getProductId();
                CrashReportingManagerWrapper.INSTANCE.handledException(crashLogStr);
            }
        }
    }

    /**
     * Pairs a facet with the choices the product selected for it; the list is appended to in place
     * by mapFacetChoicesToFacets.
     */
    public class UniqueFacetsWithChoices {
        private Facet facet;
        private List<FacetChoice> facetChoiceList;

        public UniqueFacetsWithChoices(Facet facet, List<FacetChoice> facetChoiceList) {
            this.facet = facet;
            this.facetChoiceList = facetChoiceList;
        }

        public List<FacetChoice> getFacetChoiceList() {
            return facetChoiceList;
        }

        public void setFacetChoiceList(List<FacetChoice> facetChoiceList) {
            this.facetChoiceList = facetChoiceList;
        }

        public Facet getFacet() {
            return facet;
        }

        public void setFacet(Facet facet) {
            this.facet = facet;
        }
    }

    static class ViewProductHeaderVH extends RecyclerView.ViewHolder {

        public final TextView itemValue;
        public final TextView itemTitle;

        public ViewProductHeaderVH(View itemView) {
            super(itemView);
            itemValue = itemView.findViewById(R.id.item_value);
            itemTitle = itemView.findViewById(R.id.item_title);
        }
    }

    /**
     * Decides which of the weight and dimension rows createDataList adds.
     */
    private enum WeightAndMeasurementType {
        ONLY_WEIGHT,
        ONLY_DIMENSION,
        BOTH_PRESENT,
        BOTH_ABSENT,
    }
}
