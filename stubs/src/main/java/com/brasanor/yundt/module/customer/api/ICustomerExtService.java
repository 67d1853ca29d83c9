package com.brasanor.yundt.module.customer.api;

/** Stand-in for the platform customer module's API (outside code); answered by the centers' stand-in. */
public interface ICustomerExtService {
}
