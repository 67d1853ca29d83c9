/*
 * Reads logical stock for service code. It covers a filtered list that is paged when page data is
 * given, together with its count and amount totals, and stock totals per physical warehouse, both
 * on hand and in transit. It also maps logical warehouses to their physical warehouses, reads the
 * latest logistics balances by warehouse, goods code and batch, and returns stock lists for
 * several kinds of SKU request. Every method except queryByPage passes its arguments straight to
 * one mapper method.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicalInventoryListPageParams;
import com.brasanor.tcbj.api.dto.request.SkuInventoryBatchReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.LogicalInventoryCountPageVO;
import com.brasanor.tcbj.api.dto.response.SkuInventoryRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.mapper.LogicInventoryMapper;
import com.brasanor.tcbj.dao.vo.LogicInventoryRespVo;
import com.brasanor.tcbj.dao.vo.LogicWarehouseRefVo;
import com.brasanor.tcbj.dao.vo.PhyWarehouseBalance;
import com.brasanor.tcbj.dao.vo.PhysicsWarehouseVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LogicInventoryDas extends AbstractBaseDas<LogicInventoryEo, String> {
    @Resource
    LogicInventoryMapper logicInventoryMapper;

    /**
     * Paging starts only when the request and both its page number and size are present. Otherwise
     * no page is set, and the query returns every matching row. A null request skips paging and is
     * still passed to the mapper.
     */
    public Page<LogicInventoryRespVo> queryByPage(LogicInventoryReqDto logicInventoryReqDto) {
        if(logicInventoryReqDto != null && logicInventoryReqDto.getPageNum() != null && logicInventoryReqDto.getPageSize() != null) {
            PageHelper.startPage(logicInventoryReqDto.getPageNum(), logicInventoryReqDto.getPageSize());
        }
        return logicInventoryMapper.queryByPage(logicInventoryReqDto);
    }

    /**
     * Returns count totals without paging, so they cover the whole filtered set.
     */
    public LogicInventoryCountDto queryByCount(LogicInventoryReqDto filter) {
        return logicInventoryMapper.queryByCount(filter);
    }

    /**
     * Takes no filter and returns one total row set per physical warehouse.
     */
    public List<PhysicsWarehouseVo> queryPhysicsInventoryTotal() {
        return logicInventoryMapper.queryPhysicsInventoryTotal();
    }

    /**
     * 在途库存统计
     */
    public List<PhysicsWarehouseVo> queryIntransitInventoryTotal() {
        return logicInventoryMapper.queryIntransitInventoryTotal();
    }

    /**
     * 查询逻辑库存数量，金额统计
     */
    public LogicalInventoryCountPageVO queryLogicInventoryByCount(LogicalInventoryListPageParams filter) {
        return logicInventoryMapper.queryLogicInventoryByCount(filter);
    }

    /**
     * 根据逻辑仓查询逻辑仓关联的物理仓信息
     * @param logicWarehouseCodes    逻辑仓编码
     */
    public List<LogicWarehouseRefVo> queryReWarehouseByCode(List<String> logicWarehouseCodes) {
        return logicInventoryMapper.queryReWarehouseByCode(logicWarehouseCodes);
    }

    /**
     * 根据物理仓，商品代码，批次查询物流系统最新库存
     */
    public List<PhyWarehouseBalance> queryDateEndIdenPhw(Set<String> phyWareCodes, List<String> longCodes, List<String> batchs ) {
        // Warehouse codes come as a set and goods codes and batches as lists, and all three go to
        // the mapper in this order.
        return logicInventoryMapper.queryDateEndIdenPhw(phyWareCodes, longCodes, batchs);
    }

    /**
     * Takes one request per SKU in a single call. queryInventorySnapByParamList takes the same
     * input but runs the snapshot query instead.
     */
    public List<SkuInventoryRespDto> queryInventoryByParamList(List<SkuInventoryReqDto> skuInventoryReqDtos) {
        return logicInventoryMapper.queryInventoryByParamList(skuInventoryReqDtos);
    }

    public List<SkuInventoryRespDto> queryInventorySnapByParamList(List<SkuInventoryReqDto> skuInventoryReqDtos) {
        return logicInventoryMapper.queryInventorySnapByParamList(skuInventoryReqDtos);
    }

    /**
     * Takes one request object for a batch of SKUs instead of a list of requests.
     */
    public List<SkuInventoryRespDto> queryLogicInventoryListByBatch(SkuInventoryBatchReqDto skuInventoryBatchReqDto) {
        return logicInventoryMapper.queryLogicInventoryListByBatch(skuInventoryBatchReqDto);
    }

    /**
     * No page is started here. The mapper returns every row that matches unless the caller started
     * a PageHelper page just before this call.
     */
    public List<LogicInventoryEo> queryAvailableByPage(InspectionReleasePlanReqDto dto) {
        return logicInventoryMapper.queryAvailableByPage(dto);
    }
}
