/*
 * Exception whose message names the bundling type that has no variant parameter choice.
 */
package com.mivavio.sellers.api.models

class VariantParameterChoiceException(bundleType: String) : Exception("vpc not found for $bundleType BundlingType")
