package com.brasanor.yundt.cube.center.shop.api.query;

/** Stand-in for the platform shop center's API (outside code); answered by the centers' stand-in. */
public interface ISellerExtQueryApi {
}
