/*
 * Looks up the receiving account configured for a type code in SettlementAccountConfig and copies
 * it into a response DTO, failing with a BizException when nothing is configured.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementRootAccountRespDto;
import com.brasanor.tcbj.center.settlement.biz.config.SettlementAccountConfig;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementRootAccountService;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

@Service
public class SettlementRootAccountServiceImpl implements ISettlementRootAccountService {

    @Resource
    private SettlementAccountConfig settlementAccountConfig;

    @Override
    public SettlementRootAccountRespDto queryRootAccount(String typeCode) {
        // The config returns a string map for this type code; the response echoes typeCode and
        // copies the code, name and branchName keys.
        Map<String, String> accountMap = settlementAccountConfig.getAccountByType(typeCode);
        // A null map and an empty map both count as missing; keys absent from a non-empty map just
        // leave the matching DTO fields null.
        if (ObjectUtils.isEmpty(accountMap)) {
            throw new BizException("收款方账户配置信息不存在，请联系管理员在nacos中进行配置处理");
        }
        SettlementRootAccountRespDto respDto = new SettlementRootAccountRespDto();
        respDto.setTypeCode(typeCode);
        respDto.setCode(accountMap.get("code"));
        respDto.setName(accountMap.get("name"));
        respDto.setBranchName(accountMap.get("branchName"));
        return respDto;
    }
}
