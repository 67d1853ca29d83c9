/*
 * Decides whether apportionment is skipped: only when the business type equals the OTHER_OUT code
 * and the belonging org code equals SHARE_ORG_CODE, compared with StringUtils.equals so null
 * inputs do not throw.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;

import org.apache.commons.lang3.StringUtils;

final class ShareApportionRuleSupport {

    private static final String SHARE_ORG_CODE = "CN01";

    private ShareApportionRuleSupport() {
    }

    static boolean shouldSkipApportionForOtherOut(String businessType, String belongOrgCode) {
        return StringUtils.equals(businessType, CsPcpBusinessTypeEnum.OTHER_OUT.getCode())
                && StringUtils.equals(belongOrgCode, SHARE_ORG_CODE);
    }
}
