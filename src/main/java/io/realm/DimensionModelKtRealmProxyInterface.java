/*
 * Declares a getter and setter pair for each of four string fields.
 */
package io.realm;

public interface DimensionModelKtRealmProxyInterface {
    public String realmGet$length();
    public void realmSet$length(String value);
    public String realmGet$height();
    public void realmSet$height(String value);
    public String realmGet$breadth();
    public void realmSet$breadth(String value);
    /**
     * The unit is kept apart from the three measures, which are all strings.
     */
    public String realmGet$unit();
    public void realmSet$unit(String value);
}
