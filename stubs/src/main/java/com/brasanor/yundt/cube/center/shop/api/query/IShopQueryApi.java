package com.brasanor.yundt.cube.center.shop.api.query;

/** Stand-in for an API of the platform shop center (outside code). */
public interface IShopQueryApi {
}
