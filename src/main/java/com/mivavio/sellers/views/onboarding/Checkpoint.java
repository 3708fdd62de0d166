/*
 * Orders the onboarding stages and maps each one to the stage after it: POST_SIGN_UP goes to
 * POST_ONBOARDING, POST_ONBOARDING stays put, and PRE_SIGN_IN falls through to PRE_SIGN_IN.
 */
package com.mivavio.sellers.views.onboarding;

public enum Checkpoint {
    PRE_SIGN_IN, POST_SIGN_UP, POST_ONBOARDING;

    public Checkpoint getNextCheckPoint() {
        switch (this) {
            case POST_SIGN_UP:
                return POST_ONBOARDING;
            case POST_ONBOARDING:
                return POST_ONBOARDING;
        }
        return PRE_SIGN_IN;

    }
}
