/*
 * Exposes facet choices by position as FacetChoiceContainer values, with flags for whether
 * choosing is optional and whether several choices may be picked; check and unCheck change
 * selection by position.
 */
package com.mivavio.sellers.service.sources;

public interface ApplicableFacetChoices extends SimpleSource<ApplicableFacetChoices.FacetChoiceContainer> {
    boolean isOptional();

    boolean isMultiSelectable();

    void check(int position);

    void unCheck(int position);


    /**
     * Container
     */
    class FacetChoiceContainer {
        private final String name;
        private final String facetChoiceId;
        private boolean checked;

        /**
         * The constructor takes the choice id first and the display name second.
         */
        public FacetChoiceContainer(String facetChoiceId, String name, boolean checked) {
            this.name = name;
            this.facetChoiceId = facetChoiceId;
            this.checked = checked;
        }

        public String getFacetChoiceId() {
            return facetChoiceId;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
