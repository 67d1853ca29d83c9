/*
 * Item queries that pass request DTOs straight to ItemInfoMapper. The brand-and-org query first
 * insists on a ppfOrgId.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.tcbj.api.dto.response.QueryItemWithoutSuggestedPriceRespDto;
import com.brasanor.tcbj.biz.service.IItemInfoService;
import com.brasanor.tcbj.dao.mapper.ItemInfoMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemInfoServiceImpl implements IItemInfoService {
    @Autowired
    private ItemInfoMapper itemInfoMapper;
    @Override
    public List<QueryItemWithoutSuggestedPriceRespDto> queryItemWithoutSuggestedPrice(QueryItemOrgInfoReqDto reqDto) {
        return itemInfoMapper.queryItemWithoutSuggestedPrice(reqDto);
    }

    @Override
    public List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrg(QueryItemByBrandAndOrgReqDto reqDto) {
        // A null ppfOrgId stops the call with BizException before the mapper runs, whatever other
        // filters are set. The message ties the requirement to batch listing and delisting.
        if (reqDto.getPpfOrgId() == null) {
            throw new BizException("批量上下架时 ppfOrgId为必填");
        }
        return itemInfoMapper.queryItemByBrandAndOrg(reqDto);
    }
}
