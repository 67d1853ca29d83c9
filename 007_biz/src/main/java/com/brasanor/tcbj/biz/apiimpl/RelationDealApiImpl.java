/*
 * Forwards two relation-deal operations, genCusStoreCompRela and reCompareCusStoreRealAuto, to
 * IRelationDealService. Each takes a RelationDealReqDto and returns the service's String as the
 * response body.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IRelationDealApi;
import com.brasanor.tcbj.api.dto.request.RelationDealReqDto;
import com.brasanor.tcbj.biz.service.IRelationDealService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class RelationDealApiImpl implements IRelationDealApi {

    @Resource
    private IRelationDealService relationDealService;


    @Override
    public RestResponse<String> genCusStoreCompRela(RelationDealReqDto reqDto) {
        return new RestResponse<String>(relationDealService.genCusStoreCompRela(reqDto));
    }

    @Override
    public RestResponse<String> reCompareCusStoreRealAuto(RelationDealReqDto reqDto) {
        // Takes the same request type as genCusStoreCompRela; the two differ here only in which
        // service method is called.
        return new RestResponse<String>(relationDealService.reCompareCusStoreRealAuto(reqDto));
    }

}
