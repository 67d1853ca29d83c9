package com.yx.tcbj.center.api;

/** Stand-in for the platform api center's API (outside code); answered by the centers' stand-in. */
public interface ItemBrandAuthApi {
}
