/* Stand-in for the maker's framework: runtime exception for a business failure that cannot be retried. */
package com.brasanor.lang;

public class BusinessRuntimeException extends RuntimeException {

    public BusinessRuntimeException(String message) {
        super(message);
    }

    public BusinessRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
