/*
 * Keeps one process-wide Spec, building a ProdSpec on the first getSpec call and returning that
 * same object afterwards.
 */
package com.mivavio.sellers.spec;

public class SpecProvider {
    private static Spec spec;

    public static boolean isDebuggableProduction() {
        // Fixed at false, so code guarded by this flag never runs.
        return false;
    }

    public static Spec getSpec() {
        if(spec != null)
            return spec;
        else {
            spec = new ProdSpec();

            return spec;
        }
    }
}
