/*
 * Maps logic-warehouse requests from this module's params and VOs onto the inventory center's
 * command API, which handles add, delete and update, and onto its query API, which handles lookup
 * by key and paged lists. Requests are copied into the APIs' DTOs by DtoExchangeUtils, and the one
 * field whose name differs, warehouseIsNegative against negativeFlag, is copied by hand. Query
 * results pass through RestResponseHelper.extractData before being turned back into VOs and
 * wrapped in a new RestResponse. Batch delete and status update call the API once per id, in list
 * order.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.AddLogicWarehouseParams;
import com.brasanor.tcbj.pms.biz.model.DeleteLogicWarehouseParams;
import com.brasanor.tcbj.pms.biz.model.DtoExchangeUtils;
import com.brasanor.tcbj.pms.biz.model.GetLogicWarehouseListPageParams;
import com.brasanor.tcbj.pms.biz.model.LogicWarehouseVO;
import com.brasanor.tcbj.pms.biz.model.UpdateLogicWarehouseStatusParams;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterWarehouseBaseLogicService;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class InventoryCenterWarehouseBaseLogicServiceServiceImpl implements InventoryCenterWarehouseBaseLogicService
{

    /**
     * Command side of the logic-warehouse API, used by add, delete and update.
     */
    @Resource
    private ICsLogicWarehouseApi csLogicWarehouseApi;

    /**
     * Query side, used by the primary-key lookup and the paged list.
     */
    @Resource
    private ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;

    @Override
    public RestResponse<Object> addLogicWarehouse(@ApiParam(value = "" )  @Valid @RequestBody(required = false) AddLogicWarehouseParams addLogicWarehouseParams)
    {
        // 目前参数基本上都一样，只有细微的区别可以手动映射
        CsWarehouseAddressAddReqDto warehouseAddress = addLogicWarehouseParams.getWarehouseAddress();
        CsLogicWarehouseAddReqDto csLogicWarehouseAddReqDto = DtoExchangeUtils.createDtoBySource(addLogicWarehouseParams, CsLogicWarehouseAddReqDto.class);

        // The request names this value warehouseIsNegative while the DTO names it negativeFlag, so
        // it is set by hand.
        csLogicWarehouseAddReqDto.setNegativeFlag(addLogicWarehouseParams.getWarehouseIsNegative());
        // Set after the copy, so the DTO always carries the address object read from the request,
        // whatever the copy put in that field.
        csLogicWarehouseAddReqDto.setWarehouseAddress(warehouseAddress);

        // Whatever addLogicWarehouse returns goes into the RestResponse constructor unchanged,
        // with no extractData step.
        return new RestResponse(csLogicWarehouseApi.addLogicWarehouse(csLogicWarehouseAddReqDto));
    }

    @Override
    public RestResponse<Object> deleteLogicWarehouse(@ApiParam(value = "" )  @Valid @RequestBody(required = false) DeleteLogicWarehouseParams deleteLogicWarehouseParams)
    {
        // The params and its id list must not be null. Each id is parsed with Long.valueOf, so
        // "12" becomes 12L and a non-numeric id throws NumberFormatException. Each delete is a
        // separate call, so ids before a failing one stay deleted. An empty list makes no calls.
        for (String id : deleteLogicWarehouseParams.getWarehouseIds()) {
            RestResponse<Void> restResponse = csLogicWarehouseApi.delete(Long.valueOf(id));
            // The unwrapped value is thrown away, and the call is made only for what extractData
            // does with each response.
            RestResponseHelper.extractData(restResponse);
        }

        // Reached once every id has gone through the loop. The response carries no data.
        return new RestResponse();
    }

    @Override
    public RestResponse<LogicWarehouseVO> getLogicWarehouseById(@ApiParam(value = "",required=true) @PathVariable("id") String id)
    {
        // id must be a decimal long string; otherwise Long.valueOf throws before any call is made.
        RestResponse<CsLogicWarehouseRespDto> restResponse = csLogicWarehouseQueryApi.queryByPrimaryKey(Long.valueOf(id));

        CsLogicWarehouseRespDto csLogicWarehouseRespDto = RestResponseHelper.extractData(restResponse);
        // A null payload gives back an empty RestResponse rather than an error.
        if (csLogicWarehouseRespDto != null) {
            LogicWarehouseVO logicWarehouseVO = DtoExchangeUtils.createDtoBySource(csLogicWarehouseRespDto, LogicWarehouseVO.class);

            // Copied by hand because the source names this value negativeFlag.
            logicWarehouseVO.setWarehouseIsNegative(csLogicWarehouseRespDto.getNegativeFlag());
            return new RestResponse<>(logicWarehouseVO);

        }

        return new RestResponse();
    }

    @Override
    public RestResponse<PageInfo<LogicWarehouseVO>> getLogicWarehouseListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) GetLogicWarehouseListPageParams getLogicWarehouseListPageParams)
    {
        // Filter and paging fields from the request are copied into the API's query DTO.
        CsLogicWarehouseQueryDto csLogicWarehouseQueryDto = DtoExchangeUtils.createDtoBySource(getLogicWarehouseListPageParams, CsLogicWarehouseQueryDto.class);

        RestResponse<PageInfo<CsLogicWarehouseRespDto>> pageInfoRestResponse = csLogicWarehouseQueryApi.queryByPage(csLogicWarehouseQueryDto);

        PageInfo<CsLogicWarehouseRespDto> respDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

        if (respDtoPageInfo != null) {
            PageInfo<LogicWarehouseVO> dtoPageInfo = new PageInfo<>();
            // Copies PageInfo metadata such as total and page numbers but skips list and
            // navigatepageNums. The list is replaced just below, and navigatepageNums keeps the
            // default of the new PageInfo.
            CubeBeanUtils.copyProperties(dtoPageInfo, respDtoPageInfo, "list", "navigatepageNums");

            // Turns the page's records into VOs in one call, keeping their order.
            List<LogicWarehouseVO> dtoList = DtoExchangeUtils.createDtoListBySource(respDtoPageInfo.getList(), LogicWarehouseVO.class);
            dtoPageInfo.setList(dtoList);
            return new RestResponse<>(dtoPageInfo);

        }

        // When the page payload is null, an empty RestResponse is returned.
        return new RestResponse();
    }

    @Override
    public RestResponse<Object> updateLogicWarehouseStatus(@ApiParam(value = "" )  @Valid @RequestBody(required = false) UpdateLogicWarehouseStatusParams updateLogicWarehouseStatusParams)
    {
        // One update DTO is built from the request and reused for every id, so all listed
        // warehouses are sent the same values.
        CsLogicWarehouseUpdateReqDto csLogicWarehouseUpdateReqDto = DtoExchangeUtils.createDtoBySource(updateLogicWarehouseStatusParams, CsLogicWarehouseUpdateReqDto.class);


        // The id list must not be null. Ids are parsed one by one, so a bad id throws
        // NumberFormatException after the earlier ids have already been updated. An empty list
        // makes no calls.
        for (String id : updateLogicWarehouseStatusParams.getWarehouseIds()) {
            RestResponse<Void> restResponse = csLogicWarehouseApi.update(Long.valueOf(id), csLogicWarehouseUpdateReqDto);
            // The result is discarded; the call serves only whatever extractData does with the
            // response.
            RestResponseHelper.extractData(restResponse);
        }

        // Returned once all ids are processed, with no data set.
        return new RestResponse();
    }
}
