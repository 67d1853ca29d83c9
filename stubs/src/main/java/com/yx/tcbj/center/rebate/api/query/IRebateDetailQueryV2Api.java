package com.yx.tcbj.center.rebate.api.query;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IRebateDetailQueryV2Api {
}
