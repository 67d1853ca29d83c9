package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import java.util.List;

/** Stand-in for the platform item center's API (outside code); answered by the centers' stand-in. */
public interface IAuthItemRuleApi {

    RestResponse<Object> modifyAuthItemRule(AuthItemRuleReqDto authItemRuleReqDto);

    RestResponse<Object> addAuthItemRule(AuthItemRuleReqDto authItemRuleReqDto);

    RestResponse<Object> initAuthItemRule(List<AuthItemRuleReqDto> list);
}
