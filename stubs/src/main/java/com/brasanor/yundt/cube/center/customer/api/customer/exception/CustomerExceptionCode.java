package com.brasanor.yundt.cube.center.customer.api.customer.exception;

/** Stand-in for a helper of the platform customer center (outside code). */
public class CustomerExceptionCode {
}
