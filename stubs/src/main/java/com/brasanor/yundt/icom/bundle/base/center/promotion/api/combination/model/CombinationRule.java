package com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model;

import lombok.Data;

/** Stand-in for a DTO of the platform promotion center (outside code). */
@Data
public class CombinationRule {
    private Integer thresholdType;
    private Integer promotionType;
    private ComRuleContentDto comRuleContent;
}
