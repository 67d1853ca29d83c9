package com.yunxi.dg.base.center.share.dto.calc;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class UpdatePreemptDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PreemptDto> preemptParamList;

    private List<ReleasePreemptDto> releasePreemptParamList;
}
