package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.share.dto.calc.PreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.yunxi.dg.base.center.share.dto.calc.UpdatePreemptDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IChannelInventoryExposedApi {
    RestResponse<Void> preempt(PreemptDto preemptDto);

    RestResponse<Void> updatePreempt(UpdatePreemptDto updatePreemptDto);

    RestResponse<Void> releasePreempt(ReleasePreemptDto releasePreemptDto);
}
