/*
 * Realm accessor pairs for an approved image's id, its image path and the client id of its owning
 * product.
 */
package io.realm;

public interface ApprovedImageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public String realmGet$productClientId();
    public void realmSet$productClientId(String value);
}
