package com.yx.demo.center.data.query;

/** Stand-in for the platform data center's API (outside code); answered by the centers' stand-in. */
public interface IAreaExtQueryApi {
}
