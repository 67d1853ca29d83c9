package com.brasanor.yundt.cube.center.data.api;

/** Stand-in for an API of the platform data center (outside code). */
public interface IPcpDictApi {
}
