package com.brasanor.tcbj.portal.svr.service.tcbj;

import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;

/**
 * 营销云token关联服务层
 */
public interface TCBJTokenVerficationService {

    /**
     * 营销云token关联服务
     * @param token 营销云的token
     * @return 对应中台的token
     */
    SsoRespDto query(String token);
}
