package com.brasanor.yundt.cube.center.customer.api.customer;


/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerAreaApi {
}
