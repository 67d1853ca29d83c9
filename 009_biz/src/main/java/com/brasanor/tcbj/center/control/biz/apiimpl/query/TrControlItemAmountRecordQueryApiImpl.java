/*
 * Answers item-amount record queries by id and by page. Both calls go straight to the record
 * service, and the returned DTO or PageInfo is wrapped in a RestResponse unchanged.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountRecordQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlItemAmountRecord 查询服务接口实现
 * </p>
 */
@Service
public class TrControlItemAmountRecordQueryApiImpl implements ITrControlItemAmountRecordQueryApi {

    @Resource
    private ITrControlItemAmountRecordService trControlItemAmountRecordService;


    @Override
    public RestResponse<TrControlItemAmountRecordRespDto> queryById(Long id) {
        // The id is handed to the service as the record key and is not checked for null.
        return new RestResponse<>(trControlItemAmountRecordService.queryById(id));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlItemAmountRecordRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(trControlItemAmountRecordService.queryByPage(queryDtoString,pageNum,pageSize));
    }

}
