package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api;

/** Stand-in for an API of the platform promotion center (outside code). */
public interface IItemActivityStockApi {
}
