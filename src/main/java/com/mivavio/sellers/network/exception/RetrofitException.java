package com.mivavio.sellers.network.exception;

/**
 * A failed server call, with the kind of failure: the network could not be reached, the server
 * answered with an error status, or something else went wrong.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private final Kind kind;

    public RetrofitException(String message, Throwable cause, Kind kind) {
        super(message, cause);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
