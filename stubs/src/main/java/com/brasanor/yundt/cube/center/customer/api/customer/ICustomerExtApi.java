package com.brasanor.yundt.cube.center.customer.api.customer;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerExtApi {
}
