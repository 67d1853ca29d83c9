package com.brasanor.yundt.cube.center.item.api.base.query;

/** Stand-in for the platform item center's API (outside code); answered by the centers' stand-in. */
public interface IItemQueryApi {
}
