package com.yunxi.dg.base.center.report.domain.inventory;

/** Stand-in for an interface of the platform base report center (outside code). */
public interface IDgOutResultOrderDetailDomain {
}
