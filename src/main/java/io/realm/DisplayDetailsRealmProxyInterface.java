/*
 * Declares paired realmGet$/realmSet$ accessors for a display record's type string, border flag
 * and hex code string.
 */
package io.realm;

public interface DisplayDetailsRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$needsBorder();
    public void realmSet$needsBorder(boolean value);
    public String realmGet$hexCode();
    public void realmSet$hexCode(String value);
}
