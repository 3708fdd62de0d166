/*
 * Adapters that let DefaultValuedSpinnerAdapter list localized names from three kinds of source: a
 * source that needs a dependency value, a simple source, or an in-memory list. Each one reports
 * its count from the backing source. It turns the item at a position into a label by passing the
 * item's localized name through localizedTuv on the spec from SpecProvider.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.util;

import com.mivavio.sellers.database.base.HasLocalizedName;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.service.sources.SourceWithDependency;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter;

import java.util.List;

public class LabelsFromSources {

    /**
     * The dependency is fixed at construction, so a new instance is needed when it changes.
     */
    public static class LabelsFromSourceWithDependency<M extends HasLocalizedName, D> implements DefaultValuedSpinnerAdapter.LabelsSource{

        private final SourceWithDependency<M, D> source;
        private final D dependency;

        public LabelsFromSourceWithDependency(SourceWithDependency<M, D> source, D dependency) {
            this.source = source;
            this.dependency = dependency;
        }

        @Override
        public int getCount() {
            return source.getCount(dependency);
        }

        @Override
        public String labelAtPosition(int position) {
            // Position should lie in 0..getCount()-1 for this same dependency.
            return SpecProvider.getSpec().localizedTuv(source.itemAtPosition(dependency, position).getLocalizedName());
        }
    }

    public static class LabelsFromSimpleSource<M extends HasLocalizedName> implements  DefaultValuedSpinnerAdapter.LabelsSource {

        private final SimpleSource<M> source;

        public LabelsFromSimpleSource(SimpleSource<M> source) {
            this.source = source;
        }

        @Override
        public int getCount() {
            return source.getCount();
        }

        @Override
        public String labelAtPosition(int position) {
            return SpecProvider.getSpec().localizedTuv(source.itemAtPosition(position).getLocalizedName());
        }

    }

    /**
     * Labels come straight from a list held in memory, with no source lookup.
     */
    public  static class LabelsFromModelsWithNames<M extends HasLocalizedName> implements  DefaultValuedSpinnerAdapter.LabelsSource {

        private final List<M> models;

        /**
         * The list is kept by reference, so later changes to it show up in the count and labels.
         */
        public LabelsFromModelsWithNames(List<M> models) {
            this.models = models;
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public String labelAtPosition(int position) {
            // models.get throws IndexOutOfBoundsException for a position outside 0..size-1.
            return SpecProvider.getSpec().localizedTuv(models.get(position).getLocalizedName());
        }
    }

}
