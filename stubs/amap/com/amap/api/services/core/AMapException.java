// Replacement for the map vendor's AMapException: the result codes of the search replacements.
package com.amap.api.services.core;

/** Listeners get CODE_AMAP_SUCCESS, or the code of the exception a search failed with. */
public class AMapException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A query or point was missing or unusable. */
    public static final int CODE_AMAP_INVALID_PARAMETER = 1901;
    /** The bus data (/changsha_bus.json) could not be read. */
    public static final int CODE_AMAP_DATA_UNAVAILABLE = 1902;

    private final int errorCode;

    public AMapException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AMapException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
