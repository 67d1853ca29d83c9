package com.yunxi.dg.base.center.report.dao.das;

/** Stand-in for an interface of the platform base report center (outside code). */
public interface IBillDas {
}
