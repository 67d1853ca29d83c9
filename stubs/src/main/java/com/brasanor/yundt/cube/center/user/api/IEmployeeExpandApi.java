package com.brasanor.yundt.cube.center.user.api;

/** Stand-in for the platform user center's API (outside code); answered by the centers' stand-in. */
public interface IEmployeeExpandApi {
}
