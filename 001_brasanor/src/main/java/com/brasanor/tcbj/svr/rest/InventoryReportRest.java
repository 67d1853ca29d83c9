/*
 * Answers inventory report queries under /v1/inventory, ranging from cargo occupation and
 * preempted source numbers to inventory pages, logical inventory totals, other outbound detail and
 * warehouse-versus-store channel comparisons. Every method forwards its argument to one injected
 * IInventoryReportQueryApi and returns the result unchanged. Paging, filtering and totals are
 * therefore all computed by that delegate. The controller keeps no state and needs no particular
 * call order.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CargoOccupyReqDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryCountReDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryReportQueryDto;
import com.brasanor.tcbj.api.dto.request.CsLogicInventoryTotalQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryWithGiftPackageInfoDto;
import com.brasanor.tcbj.api.dto.request.OutOtherDetailReportQueryDto;
import com.brasanor.tcbj.api.dto.response.CargoOccupyRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogicInventoryTotalRespDto;
import com.brasanor.tcbj.api.dto.response.OutOtherDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.PreemptSourceNoRespDto;
import com.brasanor.tcbj.api.query.IInventoryReportQueryApi;
import com.brasanor.tcbj.api.vo.ChannelInventoryReportRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespVo;
import com.brasanor.tcbj.api.vo.InventoryRespWithGiftPackageInfoVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>库存报表</p>
 */
@RequestMapping("/v1/inventory")
@RestController
public class InventoryReportRest implements IInventoryReportQueryApi {

    /**
     * The class itself implements IInventoryReportQueryApi and so is also a bean of this type; the
     * qualifier narrows injection to the bean named inventoryReportQueryImpl. The field is
     * package-private, unlike the private delegate fields in the sibling controllers.
     */
    @Qualifier("inventoryReportQueryImpl")
    @Resource
    IInventoryReportQueryApi inventoryReportQueryApi;

    @Override
    public RestResponse<java.util.List<CargoOccupyRespDto>> queryCargoOccupy(@RequestBody CargoOccupyReqDto reqDto) {
        return inventoryReportQueryApi.queryCargoOccupy(reqDto);
    }

    @Override
    public RestResponse<PageInfo<PreemptSourceNoRespDto>> queryPreemptSourceNo(Integer pageNum, Integer pageSize, List<String> sourceNoList) {
        return inventoryReportQueryApi.queryPreemptSourceNo(pageNum, pageSize, sourceNoList);
    }

    @Override
    public RestResponse<PageInfo<InventoryRespVo>> queryInventoryPage(@RequestBody InventoryQueryDto queryDto) {
        return inventoryReportQueryApi.queryInventoryPage(queryDto);
    }

    @Override
    public RestResponse<PageInfo<InventoryRespWithGiftPackageInfoVo>> queryInventoryWithGiftPackageInfoPage(InventoryQueryWithGiftPackageInfoDto queryDto) {
        return this.inventoryReportQueryApi.queryInventoryWithGiftPackageInfoPage(queryDto);
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryLogicTotalInventory(@RequestBody CsLogicInventoryTotalQueryDto queryDto) {
        return inventoryReportQueryApi.queryLogicTotalInventory(queryDto);
    }

    @Override
    public RestResponse<PageInfo<OutOtherDetailReportRespDto>> queryOutOtherDetailReportPage(@RequestBody OutOtherDetailReportQueryDto queryDto) {
        return inventoryReportQueryApi.queryOutOtherDetailReportPage(queryDto);
    }

    /**
     * 仓店对比
     */
    @Override
    public RestResponse<PageInfo<ChannelInventoryRespDto>> queryChannelInventoryPage(@RequestBody InventoryQueryReqDto inventoryQueryReqDto) {
        // Takes an InventoryQueryReqDto rather than the ChannelInventoryReportQueryDto used by the
        // report page below, so the two channel endpoints accept different filters and return
        // different row types.
        return inventoryReportQueryApi.queryChannelInventoryPage(inventoryQueryReqDto);
    }

    @Override
    public RestResponse<PageInfo<ChannelInventoryReportRespVo>> queryChannelInventoryReportPage(@RequestBody ChannelInventoryReportQueryDto queryDto) {
        return this.inventoryReportQueryApi.queryChannelInventoryReportPage(queryDto);
    }

    @Override
    public RestResponse<ChannelInventoryCountRespDto> queryChannelInventoryByCount(ChannelInventoryCountReDto channelInventoryCountReDto) {
        return this.inventoryReportQueryApi.queryChannelInventoryByCount(channelInventoryCountReDto);
    }
}
