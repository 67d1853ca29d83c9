/*
 * Add, modify and remove for item records, each a one-line delegation to the item service. Add
 * returns the service's Long, and the others return the shared RestResponse.VOID.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IPcpItemApi;
import com.brasanor.tcbj.api.dto.request.PcpItemReqDto;
import com.brasanor.tcbj.biz.service.IPcpItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 品项信息表 服务实现类
 * </p>
 *
 */
@Service
public class PcpItemApiImpl implements IPcpItemApi {

    @Resource
    private IPcpItemService pcpItemService;

    @Override
    public RestResponse<Long> addPcpItem(PcpItemReqDto addReqDto) {
        return new RestResponse<>(pcpItemService.addPcpItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPcpItem(PcpItemReqDto modifyReqDto) {
        pcpItemService.modifyPcpItem(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePcpItem(String ids, Long instanceId) {
        // ids arrives as a single String with instanceId, and both go to the service unchanged.
        pcpItemService.removePcpItem(ids,instanceId);
       return RestResponse.VOID;
    }

}
