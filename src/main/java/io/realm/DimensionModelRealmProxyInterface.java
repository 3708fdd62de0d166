/*
 * Declares getter and setter pairs for three size measures and their unit.
 */
package io.realm;

public interface DimensionModelRealmProxyInterface {
    public String realmGet$length();
    public void realmSet$length(String value);
    public String realmGet$height();
    public void realmSet$height(String value);
    public String realmGet$breadth();
    public void realmSet$breadth(String value);
    /**
     * All four fields, including the unit, are plain strings, not numbers.
     */
    public String realmGet$unit();
    public void realmSet$unit(String value);
}
