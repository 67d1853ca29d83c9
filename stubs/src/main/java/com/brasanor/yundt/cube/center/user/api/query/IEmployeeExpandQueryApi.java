package com.brasanor.yundt.cube.center.user.api.query;

/** Stand-in for the platform user center's API (outside code); answered by the centers' stand-in. */
public interface IEmployeeExpandQueryApi {
}
