package com.brasanor.yundt.cube.center.scheduler.api.query;

/** Stand-in for an API of the platform scheduler center (outside code). */
public interface IAppBizQueryApi {
}
