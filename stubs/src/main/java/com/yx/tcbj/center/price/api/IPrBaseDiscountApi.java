package com.yx.tcbj.center.price.api;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IPrBaseDiscountApi {
}
