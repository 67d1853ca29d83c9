package com.yunxi.dg.base.center.report.domain.share;

/** Stand-in for an interface of the platform base report center (outside code). */
public interface IDgVirtualInventoryDomain {
}
