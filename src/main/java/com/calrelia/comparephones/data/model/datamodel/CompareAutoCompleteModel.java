package com.calrelia.comparephones.data.model.datamodel;

/**
 * Search suggestions: the names of the products that can be compared.
 */
public class CompareAutoCompleteModel {

    public static class CompareName {

        private final String name;

        public CompareName(String name) {
            this.name = name;
        }

        /**
         * The suggestion list shows this text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
