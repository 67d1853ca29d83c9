package com.brasanor.yundt.cube.center.price.api.query;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IPriceQueryApi {
}
