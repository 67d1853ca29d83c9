package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统名称: 管理系统<br/>
 * 模块名称: 礼盒信息查询服务接口<br/>
 * 功能说明: 礼盒信息查询服务接口
 */
@Api(tags = "礼盒信息服务")
@FeignClient(value = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/giftPackageInfo", url = "${tcbj.center.openapi.api:}", contextId = "com-brasanor-tcbj-center-openapi-api-query-IGiftPackageInfoQueryApi")
public interface IGiftPackageInfoQueryApi {

    /**
     * 根据id查询礼盒信息
     *
     * @param id 数据ID
     * @return 返回礼盒信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询礼盒信息", notes = "根据id查询礼盒信息")
    RestResponse<GiftPackageInfoRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 礼盒信息分页数据
     *
     * @param filter 查询条件对象
     * @param pageNum 当前页
     * @param pageSize 分页大小
     * @return 返回礼盒信息数据集
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "礼盒信息分页数据", notes = "根据filter查询条件查询礼盒信息数据，filter=GiftPackageInfoReqDto")
    RestResponse<PageInfo<GiftPackageInfoRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 礼盒信息列表查询
     *
     * @param requestDto 礼盒信息请求对象
     * @return 返回礼盒信息数据集
     */
    @PostMapping(value = "/queryList")
    @ApiOperation(value = "礼盒信息列表查询", notes = "礼盒信息列表查询")
    RestResponse<List<GiftPackageInfoRespDto>> queryList(@RequestBody GiftPackageInfoReqDto requestDto);

}
