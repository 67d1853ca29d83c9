/*
 * Serializable view of a rate-limit setting for pulling orders: on/off switches, hourly and
 * two-hour caps, and the current exposed, remaining and pending counts.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Map;
import lombok.Data;

@Data
@ApiModel(value = "SapPullRateLimitConfigRespDto")
public class SapPullRateLimitConfigRespDto implements Serializable {

    private Boolean enabled;

    private Integer maxOrdersPerHour;

    private Boolean enableExtensionFilter;

    private Integer maxOrdersForTwoHours;

    private Integer currentExposedOrdersCount;

    private Integer remainingQuota;

    private Integer pendingOrderCount;

    /**
     * Per-type counts are keyed by String; Map.get returns null for a missing key, not zero.
     */
    private Map<String,Integer> pendingOrderCountByType;

    private Map<String,Integer> exposedCountByType;
}
