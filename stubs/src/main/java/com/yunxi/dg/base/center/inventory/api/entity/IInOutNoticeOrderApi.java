package com.yunxi.dg.base.center.inventory.api.entity;


/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IInOutNoticeOrderApi {
}
