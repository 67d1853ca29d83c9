/*
 * Looks up an organization store by id by passing the call to the settlement center's store query
 * API and returning its response unchanged.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IROrgStoreQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.OrgStoreService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrgStoreServiceImpl implements OrgStoreService {

    @Resource
    private IROrgStoreQueryApi orgStoreQueryApi;

    @Override
    public RestResponse<ROrgStoreRespDto> queryById(Long id) {
        return orgStoreQueryApi.queryById(id);
    }
}
