/*
 * Rate limit settings: an hourly order cap and two Boolean switches, all wrappers, so null means
 * not supplied.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SapPullRateLimitConfigReqDto")
public class SapPullRateLimitConfigReqDto implements Serializable {

    private Integer maxOrdersPerHour;

    private Boolean enabled;

    private Boolean enableExtensionFilter;
}
