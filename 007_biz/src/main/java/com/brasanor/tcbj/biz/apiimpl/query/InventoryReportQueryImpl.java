/*
 * Spring service implementing the inventory report query API. Most methods forward their request
 * to either IInventoryReportService or IInWarehouseService and wrap the returned list or PageInfo
 * in a RestResponse. The logical warehouse total query works differently. It reads
 * CsLogicInventoryTotalEo rows straight through the mapper, builds the filter from whichever
 * request fields are filled in, and maps each row into a response DTO.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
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
import com.brasanor.tcbj.biz.service.IInWarehouseService;
import com.brasanor.tcbj.biz.service.query.IInventoryReportService;
import com.brasanor.tcbj.dao.eo.CsLogicInventoryTotalEo;
import com.brasanor.tcbj.dao.mapper.CsLogicInventoryTotalMapper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("inventoryReportQueryImpl")
public class InventoryReportQueryImpl implements IInventoryReportQueryApi {

    /**
     * Backs the cargo occupancy, preemption source number, out-other detail and channel inventory
     * queries.
     */
    @Resource
    IInventoryReportService inventoryReportService;


    @Autowired
    IObjectStorageService iObjectStorageService;

    /**
     * Backs the inventory page, gift package inventory page and channel inventory report queries.
     */
    @Autowired
    IInWarehouseService inWarehouseService;

    /**
     * Used only by queryLogicTotalInventory to read logical warehouse totals directly from the
     * table.
     */
    @Autowired
    CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;


    @Override
    public RestResponse<List<CargoOccupyRespDto>> queryCargoOccupy(CargoOccupyReqDto reqDto) {
        return new RestResponse<>(inventoryReportService.queryOrderCargoOccupy(reqDto));
    }

    @Override
    public RestResponse<PageInfo<PreemptSourceNoRespDto>> queryPreemptSourceNo(Integer pageNum, Integer pageSize, List<String> sourceNoList) {
        // Paging arguments and the source number list are forwarded as given, so any defaults or
        // empty-list handling happen in the service.
        return new RestResponse<>(inventoryReportService.queryPreemptSourceNo(pageNum, pageSize, sourceNoList));
    }

    @Override
    public RestResponse<PageInfo<InventoryRespVo>> queryInventoryPage(InventoryQueryDto queryDto) {

        return new RestResponse<>(inWarehouseService.queryInventoryPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<InventoryRespWithGiftPackageInfoVo>> queryInventoryWithGiftPackageInfoPage(InventoryQueryWithGiftPackageInfoDto queryDto) {
        return new RestResponse<>(inWarehouseService.queryInventoryWithGiftPackageInfoPage(queryDto));
    }

    /**
     * 查询逻辑仓总库存的接口
     */
    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryLogicTotalInventory(CsLogicInventoryTotalQueryDto queryDto) {
        // 获取库存系统的逻辑仓总库存
        if(StringUtils.isBlank(queryDto.getWarehouseCode()) && CollectionUtils.isEmpty(queryDto.getWarehouseCodeList())){
            // At least one warehouse filter is required, either a non-blank single code or a
            // non-empty code list, so this query never reads totals across all warehouses; a blank
            // string counts as missing.
            throw new BizException("仓库编码不能为空");
        }
        // Each condition is added only when its request field is filled, and the conditions are
        // ANDed, so giving both forms of a filter narrows the result. For example, warehouseCode
        // "W1" with warehouseCodeList ["W2"] yields warehouse_code = 'W1' AND warehouse_code IN
        // ('W2'), which matches no rows. Cargo codes filter the sku_code column.
        List<CsLogicInventoryTotalEo> csLogicInventoryTotalEos = csLogicInventoryTotalMapper.selectList(new QueryWrapper<CsLogicInventoryTotalEo>()
                .eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()),"warehouse_code",queryDto.getWarehouseCode() )
                .eq(StringUtils.isNotBlank(queryDto.getCargoCode()),"sku_code",queryDto.getCargoCode())
                .in(CollectionUtils.isNotEmpty(queryDto.getWarehouseCodeList()),"warehouse_code",queryDto.getWarehouseCodeList())
                .in(CollectionUtils.isNotEmpty(queryDto.getCargoCodeList()),"sku_code",queryDto.getCargoCodeList()));
        List<CsLogicInventoryTotalRespDto> dtoList= Lists.newArrayList();
        // When no rows match, the response carries an empty list rather than null, so callers can
        // iterate the data directly.
        if(CollectionUtils.isEmpty(csLogicInventoryTotalEos)){
            return new RestResponse<>(dtoList);
        }
        for (CsLogicInventoryTotalEo eo : csLogicInventoryTotalEos) {
            CsLogicInventoryTotalRespDto dto = new CsLogicInventoryTotalRespDto();
            // Copies the properties whose names and types match between the entity and the DTO;
            // DTO fields with no counterpart stay unset.
            BeanUtils.copyProperties(eo,dto);
            // The DTO exposes the SKU under two names. Both are set from skuCode after the copy,
            // so they always agree whatever copyProperties wrote.
            dto.setLongCode(eo.getSkuCode());
            dto.setCargoCode(eo.getSkuCode());
            dtoList.add(dto);
        }
        return new RestResponse<>(dtoList);
    }

    @Override
    public RestResponse<PageInfo<OutOtherDetailReportRespDto>> queryOutOtherDetailReportPage(OutOtherDetailReportQueryDto queryDto) {
        return new RestResponse<>(inventoryReportService.queryOutOtherDetailReportPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<ChannelInventoryRespDto>> queryChannelInventoryPage(InventoryQueryReqDto queryDto) {
        return new RestResponse<>(inventoryReportService.queryChannelInventoryPage(queryDto));
    }

    @Override
    public RestResponse<PageInfo<ChannelInventoryReportRespVo>> queryChannelInventoryReportPage(ChannelInventoryReportQueryDto queryDto) {
        // Unlike the channel inventory page above, this report is served by the warehouse service.
        return new RestResponse<>(inWarehouseService.queryChannelInventoryReportPage(queryDto));
    }

    @Override
    public RestResponse<ChannelInventoryCountRespDto> queryChannelInventoryByCount(ChannelInventoryCountReDto channelInventoryCountReDto) {
        return new RestResponse<>(inventoryReportService.queryChannelInventoryByCount(channelInventoryCountReDto));
    }

}
