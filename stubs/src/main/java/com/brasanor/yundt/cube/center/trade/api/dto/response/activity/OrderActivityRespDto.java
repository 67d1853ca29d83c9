package com.brasanor.yundt.cube.center.trade.api.dto.response.activity;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrderActivityRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String activityId;

    private String activityName;
}
