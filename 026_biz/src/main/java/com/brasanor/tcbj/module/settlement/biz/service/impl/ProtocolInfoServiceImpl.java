/*
 * Passes protocol-info requests straight to the settlement center and returns its responses
 * unchanged. Adds, modifications and removals go to IProtocolInfoApi, while lookups by id, by page
 * and by latest-of-type go to IProtocolInfoQueryApi. No state is kept between calls.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IProtocolInfoApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IProtocolInfoQueryApi;
import com.brasanor.tcbj.module.settlement.biz.service.ProtocolInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class ProtocolInfoServiceImpl implements ProtocolInfoService {

    /**
     * Handles the write operations: add, modify and remove.
     */
    @Resource
    private IProtocolInfoApi protocolInfoApi;

    /**
     * Handles the read operations: by id, by page and latest by type.
     */
    @Resource
    private IProtocolInfoQueryApi protocolInfoQueryApi;

    /**
     * 添加协议基础信息
     *
     * @param addReqDto 添加入参
     * @return 实体信息
     */
    @Override
    public RestResponse<Long> addProtocolInfo(@RequestBody ProtocolInfoReqDto addReqDto){
        // Returns the response from the center as it stands, including the new record's id.
        return protocolInfoApi.addProtocolInfo(addReqDto);
    }

    /**
     * 修改协议基础信息
     *
     * @param modifyReqDto 修改入参
     * @return 实体信息
     */
    @Override
    public RestResponse<Void> modifyProtocolInfo(@RequestBody ProtocolInfoReqDto modifyReqDto){
        return protocolInfoApi.modifyProtocolInfo(modifyReqDto);
    }

    /**
     * 根据ID批量删除协议基础信息
     *
     * @param ids 主键Id
     * @param instanceId 实例ID
     * @return 无返回值
     */
    @Override
    public RestResponse<Void> removeProtocolInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        // The ids string is forwarded unparsed, together with the instance id.
        return protocolInfoApi.removeProtocolInfo(ids, instanceId);
    }

    /**
     * 根据ID获取对应的协议基础信息实例
     *
     * @param id 主键Id
     * @return 实体信息
     */
    @Override
    public RestResponse<ProtocolInfoRespDto> queryById(@PathVariable("id") Long id){
        return protocolInfoQueryApi.queryById(id);
    }

    /**
     * 根据自定义条件查询协议基础信息实例
     *
     * @param filter JSON类型的参数
     * @param pageNum 分页起始页
     * @param pageSize 分页当前页数量
     * @return 分页后的实体信息
     */
    @Override
    public RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize){
        // The filter JSON and paging values are forwarded unchanged; the annotations declare
        // defaults of page 1 and size 10.
        return protocolInfoQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 根据协议类型查询最新的协议信息
     *
     * @param protocolType 必传
     * @return 实体信息
     */
    @Override
    public RestResponse<ProtocolInfoRespDto> queryLatestProtocolByType(@RequestParam(name = "protocolType", required = true)String protocolType){
        // The choice of the latest record for this protocol type is left to the query API.
        return protocolInfoQueryApi.queryLatestProtocolByType(protocolType);
    }

}
