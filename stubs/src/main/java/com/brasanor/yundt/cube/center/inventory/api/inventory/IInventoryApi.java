package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.yunxi.dg.base.center.inventory.dto.calc.PreemptDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IInventoryApi {
    RestResponse<Void> releaseLogicPreempt(ReleasePreemptDto releasePreemptDto);

    RestResponse<Void> logicPreempt(PreemptDto preemptDto);
}
