package com.yx.tcbj.center.customer.api;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerExtThreeApi {
}
