package com.brasanor.yundt.module.bitem.biz.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemAuthCustomerRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;

/** Stand-in for the platform bitem module's API (outside code); answered by the centers' stand-in. */
public interface IAuthItemRuleService {

    RestResponse<PageInfo<ItemAuthCustomerRespDto>> queryRulePageByCondition(MatchAuthItemRuleReqDto matchAuthItemRuleReqDto);

    RestResponse<AuthItemRuleRespDto> queryByCustomerId(Long id);
}
