package io.realm;

/**
 * The name (the primary key) and the version string are the stored fields of a version row.
 */
public interface VersionRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
}
