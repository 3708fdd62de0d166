/*
 * Login data built in one step from a login source, an email, a source id and an auth token.
 */
package com.mivavio.sellers.api.models;

public class SellerLoginDetails {
    public SellerLoginDetails(String loginSource, String emailId, String sourceId, String authToken) {
        this.loginSource = loginSource;
        this.emailId = emailId;
        this.sourceId = sourceId;
        this.authToken = authToken;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * sourceId is the only field that can change after construction; the other three have getters
     * only.
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getAuthToken() {
        return authToken;
    }

    private String loginSource;

    private String emailId;

    private String sourceId;

    private String authToken;

}
