/*
 * Paged filter for combined package activities by shop, customers, condition and activity
 * templates, status, and a list of activity ids.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CombinedPackageActivityReqDto")
public class CombinedPackageActivityReqDto extends BasePageDto {

    private Long shopId;

    /**
     * A single String even though it covers several customers, while activityIds is a List<Long>.
     * The class places no format on this String.
     */
    private String customerIds;

    private Long conditionTemplateId;

    private List<Long> activityIds;

    private String activityStatus;

    private Long activityTemplateId;
}
