package com.yunxi.dg.base.center.report.domain.inventory;

/** Stand-in for an interface of the platform base report center (outside code): a domain of the inventory documents; answered by the centers' stand-in. */
public interface IDgOutResultOrderDetailDomain {
}
