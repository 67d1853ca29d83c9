package com.yx.tcbj.center.api.query;

/** Stand-in for the platform api center's API (outside code); answered by the centers' stand-in. */
public interface IItemAuthExpandQueryApi {
}
