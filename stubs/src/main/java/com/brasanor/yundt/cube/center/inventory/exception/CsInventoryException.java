package com.brasanor.yundt.cube.center.inventory.exception;

/** Stand-in for an exception of the platform inventory center (outside code). */
public class CsInventoryException extends RuntimeException {

    public CsInventoryException(String message) {
        super(message);
    }
}
